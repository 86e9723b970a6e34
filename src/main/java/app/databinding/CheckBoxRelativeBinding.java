package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class CheckBoxRelativeBinding extends CheckBoxBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.toolbar, 1);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.rj, 2);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.e8, 3);
    }

    public long dirtyFlags = -1L;

    public CheckBoxRelativeBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndices);

        AppCompatCheckBox checkBoxView = (AppCompatCheckBox) bindings[3];
        RelativeLayout layoutInstallCard = (RelativeLayout) bindings[2];

        super(bindingComponent, view, checkBoxView, (View) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(com.butter.junk.cleaner.phone.R.id.g5, this);

        j();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Exposes a TabLayout, a ViewPager2 and a divider of one layout. It offers a static inflate that
 * creates the binding through DataBindingUtil. Callers use inflate rather than a constructor, and
 * a subclass supplies the mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.butter.junk.cleaner.phone.R;

public abstract class TabPagerBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View divider;


    /**
     * Stores each view once. The 0 passed up means no observable local fields are tracked.
     */
    public TabPagerBinding(Object _bindingComponent, View _root, TabLayout tabLayout, View divider, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates layout gq and returns the binding registered for it. A null
        // component means the default binding component is used, and attachToRoot has the same
        // meaning as in LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.gq, root, attachToRoot, null);
    }
}

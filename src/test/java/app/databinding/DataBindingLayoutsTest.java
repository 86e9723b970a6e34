/*
 * Inflates app layouts through DataBindingUtil under Robolectric and checks that each one yields
 * the expected generated binding class, with its bound views placed under the binding's root.
 * setUp builds a themed inflater before every test. assertInside climbs parents from a view until
 * it meets the root and fails if the chain ends first. The cases cover a plain item layout, a
 * screen whose included layouts become nested bindings, and a merge layout whose views attach
 * straight to the parent passed in.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.butter.junk.cleaner.phone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** DataBindingUtil reaches each binding class of the app mapper through its layout, views bound. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class DataBindingLayoutsTest {

    private LayoutInflater inflater;
    private Context context;

    @Before
    public void setUp() {
        // Wrapping the application context in AppTheme lets theme attributes in the layouts
        // resolve during inflation.
        context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        inflater = LayoutInflater.from(context);
    }

    private static void assertInside(View view, View root) {
        assertNotNull(view);
        // Compares by identity, so a view that is the root passes at once. A parent that isn't a
        // View, such as null at a detached top, fails the check.
        for (View v = view; v != root; ) {
            ViewParent parent = v.getParent();
            assertTrue(view + " is not inside " + root, parent instanceof View);
            v = (View) parent;
        }
    }

    @Test
    public void plainItemLayout() {
        // With attachToRoot false the FrameLayout only supplies layout params, so the inflated
        // root stays detached.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.cz, new FrameLayout(context), false);
        assertEquals(CheckItemBindingImpl.class, binding.getClass());
        CheckItemBinding item = (CheckItemBinding) binding;
        assertInside(item.checkBox, item.getRoot());
        assertInside(item.iconView, item.getRoot());
        assertInside(item.labelText, item.getRoot());
        // the root is bound to its binding, so binding the view again finds the same one
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }

    @Test
    public void screenWithIncludedLayouts() {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.a2, new FrameLayout(context), false);
        assertEquals(ScreenBindingImpl.class, binding.getClass());
        ScreenBinding screen = (ScreenBinding) binding;
        // Each included layout is its own binding object held in a field of the screen's binding,
        // so its views are checked through that field.
        assertEquals(ResultCardBindingImpl.class, screen.headerPanel.getClass());
        assertEquals(LayoutBinding78.class, screen.contentPanel.getClass());
        assertInside(screen.headerPanel.getRoot(), screen.getRoot());
        assertInside(screen.headerPanel.progressView, screen.getRoot());
        assertInside(screen.contentPanel.animationView, screen.getRoot());
        assertInside(screen.customView, screen.getRoot());
        assertInside(screen.adContainer, screen.getRoot());
        assertInside(screen.divider, screen.getRoot());
    }

    @Test
    public void mergeLayoutInflatedIntoItsParent() {
        ConstraintLayout parent = new ConstraintLayout(context);
        // With attachToRoot true the merge layout's children are added straight to parent, which
        // the checks below count and match.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.gw, parent, true);
        assertEquals(LayoutBinding85.class, binding.getClass());
        LoadingRowBinding row = (LoadingRowBinding) binding;
        assertEquals(4, parent.getChildCount());
        assertSame(parent, row.startIcon.getParent());
        assertSame(parent, row.messageText.getParent());
        assertSame(parent, row.progressBar.getParent());
        assertSame(parent, row.endIcon.getParent());
    }
}

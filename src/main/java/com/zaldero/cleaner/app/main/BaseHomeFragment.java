/*
 * Base for home-screen fragments that reports a state to AnalyticsHelper on each resume. It sends
 * pageTag on the first resume and a decoded string on later ones.
 */
package com.zaldero.cleaner.app.main;

import androidx.databinding.ViewDataBinding;

import app.debug.NonNull2;

import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.base.BaseFragment;
import com.zaldero.cleaner.app.tool.AnalyticsHelper;

import kotlin.Metadata;

@Metadata
public abstract class BaseHomeFragment<BINDING extends ViewDataBinding>
        extends BaseFragment<BINDING> {

    @NonNull2
    public String pageTag = "";

    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsHelper.reportState(firstResume ? pageTag : StringDecoder.decodeXor("", ""), true);
        // Cleared after reporting, so only the first resume sends pageTag.
        firstResume = false;
    }
}

// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i;

/** Update of the SDK's cleaning rules. */
public interface IUpdate {
    /** 1 when new rules were installed, 0 when there was nothing to update. */
    int doUpdate();
}

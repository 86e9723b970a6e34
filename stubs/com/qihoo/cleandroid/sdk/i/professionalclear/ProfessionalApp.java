// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.professionalclear;

/** A chat app whose files the professional clear knows. */
public class ProfessionalApp {
    public String packageName;

    public ProfessionalApp(String packageName) {
        this.packageName = packageName;
    }
}

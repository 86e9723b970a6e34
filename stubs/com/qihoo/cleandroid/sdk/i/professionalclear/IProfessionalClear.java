// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.i.professionalclear;

import java.util.List;

/** Cleaning of a chat app's media and cache files on the storage. */
public interface IProfessionalClear {
    /** The supported chat apps that are installed or have files on the storage. */
    List<ProfessionalApp> getAppList();

    /** Looks through the app's folders (runs on the calling thread); categories holding files, files unselected. */
    List<ProfessionalCategory> scanApp(ProfessionalApp app);

    /** Deletes every file of the categories and the given files; returns the bytes freed. */
    long clear(List<ProfessionalCategory> categories, List<ProfessionalInfo> infos);

    void destroy();
}

// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import android.content.Context;

import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Built-in folder rules of the supported chat apps: the media folders on the shared storage (old layout at the root,
 * new layout under Android/media/&lt;package&gt;) by kind, and the app's cache folder (cleaned as a whole).
 */
final class ProfessionalClearImpl implements IProfessionalClear {
    private static final class Rule {
        final String pkg;
        /** Folder of the app's files, relative to the storage root and to Android/media/&lt;package&gt;. */
        final String base;
        /** Kind id and media folder relative to base. */
        final Object[][] folders;

        Rule(String pkg, String base, Object[][] folders) {
            this.pkg = pkg;
            this.base = base;
            this.folders = folders;
        }
    }

    private static Object[][] whatsApp(String prefix) {
        return new Object[][]{
                {ProfessionalCategory.ID_IMAGE, "Media/" + prefix + " Images"},
                {ProfessionalCategory.ID_VIDEO, "Media/" + prefix + " Video"},
                {ProfessionalCategory.ID_VOICE, "Media/" + prefix + " Voice Notes"},
                {ProfessionalCategory.ID_AUDIO, "Media/" + prefix + " Audio"},
                {ProfessionalCategory.ID_DOCUMENT, "Media/" + prefix + " Documents"},
                {ProfessionalCategory.ID_GIF, "Media/" + prefix + " Animated Gifs"},
                {ProfessionalCategory.ID_STICKER, "Media/" + prefix + " Stickers"},
        };
    }

    private static final Rule[] RULES = {
            new Rule("com.whatsapp", "WhatsApp", whatsApp("WhatsApp")),
            new Rule("com.whatsapp.w4b", "WhatsApp Business", whatsApp("WhatsApp Business")),
            new Rule("org.telegram.messenger", "Telegram", new Object[][]{
                    {ProfessionalCategory.ID_IMAGE, "Telegram Images"},
                    {ProfessionalCategory.ID_VIDEO, "Telegram Video"},
                    {ProfessionalCategory.ID_AUDIO, "Telegram Audio"},
                    {ProfessionalCategory.ID_DOCUMENT, "Telegram Documents"},
            }),
    };

    private final Context context;

    ProfessionalClearImpl(Context context) {
        this.context = context;
    }

    static String desc(int id) {
        switch (id) {
            case ProfessionalCategory.ID_IMAGE: return "Images";
            case ProfessionalCategory.ID_VIDEO: return "Videos";
            case ProfessionalCategory.ID_VOICE: return "Voice notes";
            case ProfessionalCategory.ID_AUDIO: return "Audio";
            case ProfessionalCategory.ID_DOCUMENT: return "Documents";
            case ProfessionalCategory.ID_GIF: return "GIFs";
            case ProfessionalCategory.ID_STICKER: return "Stickers";
            default: return "Cache";
        }
    }

    private static List<File> bases(Rule rule) {
        List<File> bases = new ArrayList<>();
        bases.add(new File(Storage.root(), rule.base));
        bases.add(new File(new File(new File(Storage.androidDir(), "media"), rule.pkg), rule.base));
        return bases;
    }

    private static Rule rule(String pkg) {
        for (Rule r : RULES) {
            if (r.pkg.equals(pkg)) {
                return r;
            }
        }
        return null;
    }

    @Override
    public List<ProfessionalApp> getAppList() {
        List<ProfessionalApp> apps = new ArrayList<>();
        for (Rule rule : RULES) {
            boolean present = Storage.isInstalled(context, rule.pkg);
            for (File base : bases(rule)) {
                present |= base.isDirectory();
            }
            if (present) {
                apps.add(new ProfessionalApp(rule.pkg));
            }
        }
        return apps;
    }

    @Override
    public List<ProfessionalCategory> scanApp(ProfessionalApp app) {
        List<ProfessionalCategory> result = new ArrayList<>();
        Rule rule = app != null ? rule(app.packageName) : null;
        if (rule == null) {
            return result;
        }
        for (Object[] folder : rule.folders) {
            int id = (Integer) folder[0];
            ProfessionalCategory category = new ProfessionalCategory(id, desc(id), ProfessionalCategory.CLEAR_TYPE_PICK);
            for (File base : bases(rule)) {
                collect(new File(base, (String) folder[1]), category, 0);
            }
            addIfFound(result, category);
        }
        ProfessionalCategory cache = new ProfessionalCategory(ProfessionalCategory.ID_CACHE,
                desc(ProfessionalCategory.ID_CACHE), ProfessionalCategory.CLEAR_TYPE_WHOLE);
        collect(new File(new File(new File(Storage.androidDir(), "data"), rule.pkg), "cache"), cache, 0);
        addIfFound(result, cache);
        return result;
    }

    private static void addIfFound(List<ProfessionalCategory> result, ProfessionalCategory category) {
        if (category.professionalInfoList.isEmpty()) {
            return;
        }
        // newest first
        Collections.sort(category.professionalInfoList, (a, b) -> {
            int c = Long.compare(new File(b.path).lastModified(), new File(a.path).lastModified());
            return c != 0 ? c : a.path.compareTo(b.path);
        });
        result.add(category);
    }

    private static void collect(File dir, ProfessionalCategory category, int depth) {
        File[] children = dir.listFiles();
        if (children == null || depth > Storage.MAX_DEPTH) {
            return;
        }
        for (File c : children) {
            if (Storage.isHidden(c) || Storage.isLink(c)) {
                continue;
            }
            if (c.isDirectory()) {
                collect(c, category, depth + 1);
            } else {
                category.professionalInfoList.add(new ProfessionalInfo(c.getAbsolutePath(), c.length()));
                category.size += c.length();
            }
        }
    }

    @Override
    public long clear(List<ProfessionalCategory> categories, List<ProfessionalInfo> infos) {
        List<ProfessionalInfo> all = new ArrayList<>();
        if (categories != null) {
            for (ProfessionalCategory category : categories) {
                all.addAll(category.professionalInfoList);
            }
        }
        if (infos != null) {
            all.addAll(infos);
        }
        long freed = 0;
        for (ProfessionalInfo info : all) {
            File f = new File(info.path);
            if (f.isFile() && f.delete()) {
                freed += info.size;
            }
        }
        return freed;
    }

    @Override
    public void destroy() {
    }
}

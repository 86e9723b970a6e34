/*
 * Orders JunkItem objects so selected items come before unselected ones.
 */
package com.zaldero.cleaner.app.tool;

import java.util.Comparator;

import cleaner.model.JunkItem;

class SelectedFirstComparator implements Comparator<JunkItem> {
    @Override
    public final int compare(JunkItem o1, JunkItem o2) {
        // Items with the same selection compare as 0, so a stable sort such as List.sort keeps
        // their order; for example, selected versus unselected returns -1.
        if (o1.selected != o2.selected) {
            return o1.selected ? -1 : 1;
        }

        return 0;
    }

    public SelectedFirstComparator() {
    }
}

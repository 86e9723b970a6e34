package category

import com.butter.junk.cleaner.phone.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory

/** Icon of a chat-media category, by the kind of its files. */
class CategoryIcon(category: ProfessionalCategory) {
    val iconRes: Int = when (category.id) {
        ProfessionalCategory.ID_VIDEO -> R.mipmap.c1
        ProfessionalCategory.ID_IMAGE, ProfessionalCategory.ID_GIF, ProfessionalCategory.ID_STICKER -> R.mipmap.b0
        ProfessionalCategory.ID_VOICE, ProfessionalCategory.ID_AUDIO -> R.mipmap.e
        else -> R.mipmap.bj
    }
}

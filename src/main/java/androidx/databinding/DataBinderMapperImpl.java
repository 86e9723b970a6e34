package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it joins the app's mapper, which brings in its
 * dependencies (the lib module's mapper and the library's base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zaldero.cleaner.app.DataBinderMapperImpl());
    }
}

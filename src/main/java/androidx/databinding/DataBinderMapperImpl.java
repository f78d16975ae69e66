package androidx.databinding;

/**
 * The app's mapper, the one DataBindingUtil asks: the app module's mapper together with the
 * mappers it depends on (intruder, module, basemodule, notepad, privatealbum, base adapters).
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vellaria.applock.DataBinderMapperImpl());
    }
}

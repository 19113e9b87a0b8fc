package androidx.databinding;

/**
 * The app's merged mapper, which the data-binding compiler generates for each app and which DataBindingUtil loads by
 * this name. It adds the app module's mapper; MergedDataBinderMapper adds the mappers that one lists as its
 * dependencies (the ad, design and blueprint modules', the base adapters' and epoxy's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new iv.dradatia.DataBinderMapperImpl());
  }
}

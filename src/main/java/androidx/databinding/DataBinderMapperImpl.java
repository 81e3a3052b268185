package androidx.databinding;

/** The app-level mapper that the data-binding runtime loads: it joins the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private is enough: the data-binding runtime in this package creates it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.lormelin.moneytree.DataBinderMapperImpl());
    }
}

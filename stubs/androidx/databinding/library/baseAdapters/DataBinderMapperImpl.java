// A stand-in for the data-binding adapters library's mapper (androidx.databinding:databinding-adapters
// is not served): that library has no layouts, so it maps none.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }
}

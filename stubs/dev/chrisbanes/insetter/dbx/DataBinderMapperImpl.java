// A stand-in for the mapper of Insetter's data-binding module (dev.chrisbanes.insetter:insetter-dbx is
// not served): that module holds binding adapters and no layouts, so it maps none.
package dev.chrisbanes.insetter.dbx;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }
}

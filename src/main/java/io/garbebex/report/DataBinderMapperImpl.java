package io.garbebex.report;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper of the report module. It knows no layout of its own and names the
 * runtime's base adapters as its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public final List a() {
        ArrayList list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}

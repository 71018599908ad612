// A stand-in for the data-binding runtime's DataBindingUtil under the short name a shrinker gave it:
// a is the merged mapper.
package androidx.databinding;

public class f_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.mapper();

    private f_2() {
    }
}

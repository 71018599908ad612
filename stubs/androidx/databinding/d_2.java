// A stand-in for the data-binding runtime's DataBinderMapper under the short name a shrinker gave
// it; the members live in DataBinderMapper.
package androidx.databinding;

public abstract class d_2 extends DataBinderMapper {
}

// A stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime
// is not served). It keeps the members that the generated bindings call, both under their full names
// and under the short names a shrinker gave them:
//   p = mapBindings, v = setRootTag, n = invalidateAll, s = requestRebind, l = hasPendingBindings,
//   q = onFieldChange, f = executeBindings, g = executeBindingsInternal, u = setLifecycleOwner,
//   w = updateLiveDataRegistration, x = updateRegistration, d = notifyPropertyChanged,
//   e = bind (static) and the root view (field), j (static) = getColorFromResource, t = safeUnbox, o = SDK_INT, j (field) = the
//   containing binding.
package androidx.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.x_2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    /** The view tag key under which a root view keeps its binding (id/dataBinding). */
    public static final int BINDING_TAG = 2131362744;

    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int o = SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            processReferenceQueue();
            if (!mRoot.isAttachedToWindow()) {
                // Bind once the view is attached, as the runtime does.
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                return;
            }
            executePendingBindings();
        }
    };

    private static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    ViewDataBinding binding = getBinding(v);
                    if (binding != null) {
                        binding.mRebindRunnable.run();
                    }
                    v.removeOnAttachStateChangeListener(this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    private final View mRoot;
    /** The root view (getRoot(), as the shrunk bindings read it). */
    public final View e;
    private final Object mBindingComponent;
    private final r_2[] mLocalFieldObservers;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mRebindHalted;
    /** The binding that includes this one (mContainingBinding). */
    public ViewDataBinding j;
    /** The containing binding, as some bindings name it; j is read first. */
    public ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new r_2[localFieldCount];
        mRoot = root;
        e = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(localFieldCount, root, bindingComponent);
    }

    // ---- the parts a generated binding writes ----
    // Each pair hands on to its other name; a binding that overrides neither gets no bindings, no pending state
    // and nothing to invalidate (the flags stop the pair from calling itself round).
    private boolean forwardingExecute, forwardingPending, forwardingInvalidate;

    /** executeBindings; a binding overrides this or executeBindings(). */
    public void f() {
        if (forwardingExecute) return;
        forwardingExecute = true;
        try { executeBindings(); } finally { forwardingExecute = false; }
    }

    public void executeBindings() {
        if (forwardingExecute) return;
        forwardingExecute = true;
        try { f(); } finally { forwardingExecute = false; }
    }

    /** hasPendingBindings; a binding overrides this or hasPendingBindings(). */
    public boolean l() {
        if (forwardingPending) return false;
        forwardingPending = true;
        try { return hasPendingBindings(); } finally { forwardingPending = false; }
    }

    public boolean hasPendingBindings() {
        if (forwardingPending) return false;
        forwardingPending = true;
        try { return l(); } finally { forwardingPending = false; }
    }

    /** invalidateAll; a binding overrides this or invalidateAll(). */
    public void n() {
        if (forwardingInvalidate) return;
        forwardingInvalidate = true;
        try { invalidateAll(); } finally { forwardingInvalidate = false; }
    }

    public void invalidateAll() {
        if (forwardingInvalidate) return;
        forwardingInvalidate = true;
        try { n(); } finally { forwardingInvalidate = false; }
    }

    /** onFieldChange: whether the change of a watched field marks the binding dirty. */
    public boolean q(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    // ---- root, tags and the component ----

    public View getRoot() {
        return mRoot;
    }

    public Object getBindingComponent() {
        return mBindingComponent;
    }

    /** setRootTag: the root view keeps this binding under BINDING_TAG. */
    public void v(View view) {
        view.setTag(BINDING_TAG, this);
    }

    public void setRootTag(View view) {
        v(view);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG, this);
        }
    }

    public static ViewDataBinding getBinding(View v) {
        if (v != null) {
            Object tag = v.getTag(BINDING_TAG);
            if (tag instanceof ViewDataBinding) {
                return (ViewDataBinding) tag;
            }
        }
        return null;
    }

    // ---- rebinding ----

    /** requestRebind */
    public void s() {
        ViewDataBinding containing = containingBinding();
        if (containing != null) {
            containing.s();
            return;
        }
        if (mLifecycleOwner != null) {
            Lifecycle.State state = mLifecycleOwner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        sMainHandler.post(mRebindRunnable);
    }

    protected void requestRebind() {
        s();
    }

    public void executePendingBindings() {
        ViewDataBinding containing = containingBinding();
        if (containing == null) {
            g();
        } else {
            containing.executePendingBindings();
        }
    }

    private ViewDataBinding containingBinding() {
        return j != null ? j : mContainingBinding;
    }

    /** executeBindingsInternal: runs executeBindings when something is pending. */
    public void g() {
        if (mIsExecutingPendingBindings) {
            s();
            return;
        }
        if (!l()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        mRebindHalted = false;
        if (!mRebindHalted) {
            f();
        }
        mIsExecutingPendingBindings = false;
    }

    /** Makes this binding the containing binding of an included one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.j = this;
        }
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.g();
    }

    public void unbind() {
        for (r_2 weakListener : mLocalFieldObservers) {
            if (weakListener != null) {
                weakListener.unregister();
            }
        }
    }

    // ---- lifecycle ----

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** setLifecycleOwner, under the lifecycle-owner type that the bindings name. */
    public void u(x_2 lifecycleOwner) {
        applyLifecycleOwner(lifecycleOwner);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner instanceof x_2) {
            u((x_2) lifecycleOwner);
        } else {
            applyLifecycleOwner(lifecycleOwner);
        }
    }

    private void applyLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (r_2 weakListener : mLocalFieldObservers) {
            if (weakListener != null) {
                weakListener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    static final class OnStartListener implements LifecycleObserver {
        final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            ViewDataBinding dataBinding = mBinding.get();
            if (dataBinding != null) {
                dataBinding.executePendingBindings();
            }
        }
    }

    // ---- watched fields ----

    /** handleFieldChange: a watched field changed; rebind when the binding says so. */
    public void handleFieldChange(int mLocalFieldId, Object object, int fieldId) {
        if (mRebindHalted) {
            return;
        }
        boolean result = q(mLocalFieldId, fieldId, object);
        if (result) {
            s();
        }
    }

    /** updateRegistration for an Observable. */
    public boolean x(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, 0);
    }

    public boolean updateRegistration(int localFieldId, Observable observable) {
        return x(localFieldId, observable);
    }

    public boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, 1);
    }

    public boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, 2);
    }

    /** updateLiveDataRegistration */
    public boolean w(int localFieldId, Object liveData) {
        return updateRegistration(localFieldId, liveData, 3);
    }

    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return w(localFieldId, observable);
    }

    /** Watches observable under localFieldId; kind: 0 property, 1 list, 2 map, 3 LiveData, 4 flow. */
    protected boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        r_2 listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, kind);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, kind);
        return true;
    }

    /** Watches a flow under localFieldId (see q_2). */
    public boolean updateFlowRegistration(int localFieldId, Object flow) {
        return updateRegistration(localFieldId, flow, 4);
    }

    protected boolean unregisterFrom(int localFieldId) {
        r_2 listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            return listener.unregister();
        }
        return false;
    }

    protected void registerTo(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return;
        }
        r_2 listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = new r_2(this, localFieldId, r_2.observerFor(kind), sReferenceQueue);
            mLocalFieldObservers[localFieldId] = listener;
            if (mLifecycleOwner != null) {
                listener.setLifecycleOwner(mLifecycleOwner);
            }
        }
        listener.setTarget(observable);
    }

    /** The watcher under localFieldId, made with the given kind when there is none yet. */
    r_2 listenerFor(int localFieldId, int kind) {
        r_2 listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            listener = new r_2(this, localFieldId, r_2.observerFor(kind), sReferenceQueue);
            mLocalFieldObservers[localFieldId] = listener;
            if (mLifecycleOwner != null) {
                listener.setLifecycleOwner(mLifecycleOwner);
            }
        }
        return listener;
    }

    static ReferenceQueue<ViewDataBinding> referenceQueue() {
        return sReferenceQueue;
    }

    private static void processReferenceQueue() {
        java.lang.ref.Reference<? extends ViewDataBinding> ref;
        while ((ref = sReferenceQueue.poll()) != null) {
            if (ref instanceof r_2) {
                ((r_2) ref).unregister();
            }
        }
    }

    // ---- static helpers ----

    /** bind: the binding of a view inflated from layoutId. */
    public static ViewDataBinding e(int layoutId, View root, Object bindingComponent) {
        return DataBindingUtil.bind(bindingComponent, root, layoutId);
    }

    public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return e(layoutId, view, bindingComponent);
    }

    /** getColorFromResource */
    public static int j(int resourceId, View view) {
        return view.getContext().getColor(resourceId);
    }

    public static int getColorFromResource(View view, int resourceId) {
        return j(resourceId, view);
    }

    public static ColorStateList getColorStateListFromResource(View view, int resourceId) {
        return view.getContext().getColorStateList(resourceId);
    }

    /** safeUnbox */
    public static boolean t(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return t(boxed);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static char safeUnbox(Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    // ---- finding the bound views ----

    /** mapBindings: the views of root that the binding holds, by binding tag, include or id. */
    public static Object[] p(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(null, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] p(View[] roots, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(null, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // bound already (an include)
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = parseTagInt(tag, underscore + 1);
                if (index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
            indexInIncludes = includes == null ? -1 : index;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            // An include named several times under one parent takes the next entry each time.
            int minInclude = 0;
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                boolean isInclude = false;
                if (indexInIncludes >= 0 && indexInIncludes < includes.layouts.length
                        && includes.layouts[indexInIncludes] != null
                        && child.getTag() instanceof String) {
                    String childTag = (String) child.getTag();
                    int slash = childTag.indexOf('/');
                    if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                        String name = childTag.substring(slash + 1, childTag.length() - 2);
                        String[] layouts = includes.layouts[indexInIncludes];
                        for (int k = minInclude; k < layouts.length; k++) {
                            if (name.equals(layouts[k])) {
                                minInclude = k + 1;
                                int index = includes.indexes[indexInIncludes][k];
                                int layoutId = includes.layoutIds[indexInIncludes][k];
                                if (index < bindings.length && bindings[index] == null) {
                                    bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                                }
                                isInclude = true;
                                break;
                            }
                        }
                    }
                }
                if (!isInclude) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                }
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        int val = 0;
        for (int i = startIndex; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    /** The layouts that a binding includes: for each bound parent view, their names, slots and ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** setIncludes */
        public void d(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}

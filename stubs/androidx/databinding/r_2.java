// A stand-in for the data-binding runtime's WeakListener: it holds a binding weakly and watches one
// target (an Observable, ObservableList, ObservableMap, LiveData or flow) for it under a local field
// id; a change of the target calls the binding's handleFieldChange.
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class r_2 extends WeakReference<ViewDataBinding> {

    /** How a kind of target is watched. */
    interface TargetObserver {
        void addListener(r_2 listener, Object target);

        void removeListener(r_2 listener, Object target);

        default void setLifecycleOwner(r_2 listener, LifecycleOwner owner) {
        }
    }

    public final int localFieldId;
    public Object target;
    private final TargetObserver mObserver;
    private LifecycleOwner mLifecycleOwner;
    private Observable.OnPropertyChangedCallback mPropertyCallback;
    private ObservableList.OnListChangedCallback mListCallback;
    private ObservableMap.OnMapChangedCallback mMapCallback;
    private Observer<Object> mLiveDataObserver;
    /** Set by the flow watcher (q_2): stops the running collection. */
    public Runnable flowStop;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public r_2(ViewDataBinding binder, int localFieldId, TargetObserver observer, ReferenceQueue referenceQueue) {
        super(binder, referenceQueue);
        this.localFieldId = localFieldId;
        this.mObserver = observer;
    }

    public int getLocalFieldId() {
        return localFieldId;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object object) {
        if (target == object) {
            return;
        }
        unregister();
        target = object;
        if (target != null) {
            mObserver.addListener(this, target);
        }
    }

    public boolean unregister() {
        boolean unregistered = false;
        if (target != null) {
            mObserver.removeListener(this, target);
            unregistered = true;
        }
        target = null;
        return unregistered;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        mObserver.setLifecycleOwner(this, lifecycleOwner);
    }

    public LifecycleOwner lifecycleOwner() {
        return mLifecycleOwner;
    }

    /** The binding, or null (unregistering) once it is gone. */
    protected ViewDataBinding getBinder() {
        ViewDataBinding binder = get();
        if (binder == null) {
            unregister();
        }
        return binder;
    }

    public void changed(Object sender, int fieldId) {
        ViewDataBinding binder = getBinder();
        if (binder != null && sender == target) {
            binder.handleFieldChange(localFieldId, sender, fieldId);
        }
    }

    static TargetObserver observerFor(int kind) {
        switch (kind) {
            case 1:
                return LIST;
            case 2:
                return MAP;
            case 3:
                return LIVE_DATA;
            case 4:
                return FLOW;
            default:
                return PROPERTY;
        }
    }

    static final TargetObserver PROPERTY = new TargetObserver() {
        @Override
        public void addListener(r_2 listener, Object target) {
            if (listener.mPropertyCallback == null) {
                listener.mPropertyCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        listener.changed(sender, propertyId);
                    }
                };
            }
            ((Observable) target).addOnPropertyChangedCallback(listener.mPropertyCallback);
        }

        @Override
        public void removeListener(r_2 listener, Object target) {
            if (listener.mPropertyCallback != null) {
                ((Observable) target).removeOnPropertyChangedCallback(listener.mPropertyCallback);
            }
        }
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    static final TargetObserver LIST = new TargetObserver() {
        @Override
        public void addListener(r_2 listener, Object target) {
            if (listener.mListCallback == null) {
                listener.mListCallback = new ObservableList.OnListChangedCallback() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        listener.changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                        onChanged(sender);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                        onChanged(sender);
                    }
                };
            }
            ((ObservableList) target).addOnListChangedCallback(listener.mListCallback);
        }

        @Override
        public void removeListener(r_2 listener, Object target) {
            if (listener.mListCallback != null) {
                ((ObservableList) target).removeOnListChangedCallback(listener.mListCallback);
            }
        }
    };

    @SuppressWarnings({"unchecked", "rawtypes"})
    static final TargetObserver MAP = new TargetObserver() {
        @Override
        public void addListener(r_2 listener, Object target) {
            if (listener.mMapCallback == null) {
                listener.mMapCallback = new ObservableMap.OnMapChangedCallback() {
                    @Override
                    public void onMapChanged(ObservableMap sender, Object key) {
                        listener.changed(sender, 0);
                    }
                };
            }
            ((ObservableMap) target).addOnMapChangedCallback(listener.mMapCallback);
        }

        @Override
        public void removeListener(r_2 listener, Object target) {
            if (listener.mMapCallback != null) {
                ((ObservableMap) target).removeOnMapChangedCallback(listener.mMapCallback);
            }
        }
    };

    @SuppressWarnings("unchecked")
    static final TargetObserver LIVE_DATA = new TargetObserver() {
        @Override
        public void addListener(r_2 listener, Object target) {
            if (!(target instanceof LiveData)) {
                return;
            }
            if (listener.mLiveDataObserver == null) {
                listener.mLiveDataObserver = value -> listener.changed(listener.target, 0);
            }
            LifecycleOwner owner = listener.mLifecycleOwner;
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, listener.mLiveDataObserver);
            }
        }

        @Override
        public void removeListener(r_2 listener, Object target) {
            if (target instanceof LiveData && listener.mLiveDataObserver != null) {
                ((LiveData<Object>) target).removeObserver(listener.mLiveDataObserver);
            }
        }

        @Override
        public void setLifecycleOwner(r_2 listener, LifecycleOwner owner) {
            Object target = listener.target;
            if (target instanceof LiveData) {
                if (listener.mLiveDataObserver != null) {
                    ((LiveData<Object>) target).removeObserver(listener.mLiveDataObserver);
                }
                if (owner != null) {
                    addListener(listener, target);
                }
            }
        }
    };

    static final TargetObserver FLOW = new TargetObserver() {
        @Override
        public void addListener(r_2 listener, Object target) {
            q_2.start(listener, target);
        }

        @Override
        public void removeListener(r_2 listener, Object target) {
            Runnable stop = listener.flowStop;
            listener.flowStop = null;
            if (stop != null) {
                stop.run();
            }
        }

        @Override
        public void setLifecycleOwner(r_2 listener, LifecycleOwner owner) {
            Object target = listener.target;
            if (target != null) {
                removeListener(listener, target);
                if (owner != null) {
                    addListener(listener, target);
                }
            }
        }
    };
}

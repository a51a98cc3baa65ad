// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:databinding-runtime is not
// served): the base of the generated *Binding/*BindingImpl classes. It collects the layout's views by their
// `binding_N` tags, `layout/<name>_N` root tags and mapped ids, runs pending bindings on the main thread
// (once the lifecycle owner, if any, is started) and rebinds when an observed LiveData changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    /** The field id handed to onFieldChange for a LiveData change: the whole value changed. */
    private static final int ALL_FIELDS = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final View root;
    private final LiveDataListener[] liveDataListeners;
    /**
     * The library's start observer reaches the binding through a weak reference; this lambda holds
     * the binding itself.
     */
    private final LifecycleEventObserver startObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    /**
     * The library's runnable waits until the root is attached to a window before executing; this
     * one executes at once.
     */
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            rebindPending = false;
        }
        executePendingBindings();
    };
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPending;
    private boolean executingBindings;
    private boolean registeringLiveData;

    /**
     * bindingComponent is ignored, and the library's IllegalStateException for a thread without a
     * Looper is not thrown here.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveDataListeners = new LiveDataListener[localFieldCount];
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Marks every binding expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Evaluates the dirty binding expressions and writes them to the views. */
    protected abstract void executeBindings();

    /** Told that the observable in slot localFieldId changed; true when that dirtied a binding. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Sets the layout variable with the given id; false when the layout has no such variable. */
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The library declares setVariable abstract; this default returns false, so only
        // overriding bindings accept variables.
        return false;
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (executingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingBindings = true;
        executeBindings();
        executingBindings = false;
    }

    /** Schedules executePendingBindings on the main thread; with a lifecycle owner, not before it starts. */
    protected void requestRebind() {
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // The library posts a Choreographer frame callback on API 16 and up; this stub posts a
        // main-thread message.
        mainHandler.post(rebindRunnable);
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Observed LiveData follow this owner's lifecycle, and pending bindings run when it starts. */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(startObserver);
        }
        for (LiveDataListener listener : liveDataListeners) {
            if (listener != null) {
                listener.target.removeObserver(listener);
                if (owner != null) {
                    listener.target.observe(owner, listener);
                }
            }
        }
    }

    /** Observes liveData in slot localFieldId in place of what the slot observed; true when it changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, @Nullable LiveData<?> liveData) {
        LiveDataListener listener = liveDataListeners[localFieldId];
        if (listener != null && listener.target == liveData) {
            return false;
        }
        if (listener != null) {
            listener.target.removeObserver(listener);
            liveDataListeners[localFieldId] = null;
        }
        if (liveData == null) {
            return listener != null;
        }
        listener = new LiveDataListener(localFieldId, liveData);
        liveDataListeners[localFieldId] = listener;
        if (lifecycleOwner != null) {
            // The binding reads the current value itself, so the first delivery is not a change.
            registeringLiveData = true;
            liveData.observe(lifecycleOwner, listener);
            registeringLiveData = false;
        }
        return true;
    }

    /**
     * Tells observers of this binding that a variable changed. Nothing in this app observes a binding
     * (bindings are not Observable here), so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** Tags the root with this binding. */
    protected void setRootTag(View view) {
        // The library uses the keyed tag R.id.dataBinding; this stub replaces the view's plain
        // tag, so getTag() returns the binding.
        view.setTag(this);
    }

    /** Tags each root of a merge layout with this binding. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    protected static boolean safeUnbox(@Nullable Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The library checks the component's type and throws IllegalArgumentException for a
        // non-component; this cast throws ClassCastException.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(@Nullable Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a layout: slot N holds the root tagged `layout/<name>_N`, the view tagged
     * `binding_N`, or the view whose id viewsWithIds maps to N. Slots nobody fills stay null.
     */
    protected static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable Object includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // includes is ignored; unlike the library, it builds no binding for an included layout.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /** As for one root, for each root of a merge layout. */
    protected static Object[] mapBindings(@Nullable DataBindingComponent bindingComponent, View[] roots,
            int numBindings, @Nullable Object includes, @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, @Nullable SparseIntArray viewsWithIds,
            boolean isRoot) {
        int index = -1;
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            if (isRoot && tag.startsWith("layout/")) {
                index = tagNumber(tag, tag.lastIndexOf('_') + 1);
            } else if (tag.startsWith("binding_")) {
                index = tagNumber(tag, "binding_".length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int tagNumber(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException notNumbered) {
            return -1;
        }
    }

    /** Observes one LiveData slot and hands its changes to onFieldChange. */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onChanged(Object value) {
            if (!registeringLiveData && onFieldChange(localFieldId, target, ALL_FIELDS)) {
                requestRebind();
            }
        }
    }
}

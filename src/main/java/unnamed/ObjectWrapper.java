/*
 * Binder stub that only carries the object in the public field wrapped; its transaction handler
 * returns false for every code and writes no reply.
 */
package unnamed;

import android.os.Parcel;

/**
 * Wraps a local object so it can be passed where an IObjectWrapper binder is expected.
 */
public final class ObjectWrapper<T> extends BinderStubBase implements IObjectWrapper {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        super(DESCRIPTOR);
        this.wrapped = wrapped;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}

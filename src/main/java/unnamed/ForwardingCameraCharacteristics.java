/*
 * Base class for wrappers of a CameraDetails: every method hands the call to the delegate given at
 * construction and returns its result unchanged. Thirteen methods are final and always forward.
 * isCapable, isReady, getOrientation, getDescription, convert and getWrapped stay overridable, so
 * a subclass can change just those answers while every other call remains tied to the wrapped
 * object.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import unnamed.internal.StateObserver;

public abstract class ForwardingCameraCharacteristics implements CameraDetails {
    public final CameraDetails delegate;

    public ForwardingCameraCharacteristics(CameraDetails source) {
        this.delegate = source;
    }

    @Override
    public final Rect getSensorRect() {
        return delegate.getSensorRect();
    }

    @Override
    public final Set getValueKeys() {
        return delegate.getValueKeys();
    }

    @Override
    public final Set getIdGroups() {
        return delegate.getIdGroups();
    }

    @Override
    public boolean isCapable() {
        return delegate.isCapable();
    }

    @Override
    public final void removeAdapter(ListenerAdapter listenerAdapter) {
        // Listener, observer and callback registration is passed through, so these registrations
        // land on the wrapped object, not on this wrapper.
        delegate.removeAdapter(listenerAdapter);
    }

    @Override
    public final void setObserver(StateObserver observer) {
        delegate.setObserver(observer);
    }

    @Override
    public final Set getKeys() {
        return delegate.getKeys();
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final ProfileProvider getProfileProvider() {
        return delegate.getProfileProvider();
    }

    @Override
    public int getOrientation() {
        return delegate.getOrientation();
    }

    @Override
    public final int getFacing() {
        return delegate.getFacing();
    }

    @Override
    public String getDescription() {
        return delegate.getDescription();
    }

    @Override
    public final String getId() {
        return delegate.getId();
    }

    @Override
    public int convert(int i) {
        return delegate.convert(i);
    }

    @Override
    public final Object getImplementation() {
        return delegate.getImplementation();
    }

    @Override
    public CameraDetails getWrapped() {
        // Returns the delegate's own getWrapped result, not the delegate itself.
        return delegate.getWrapped();
    }

    @Override
    public final void addCallback(Executor executor, SessionCallback callback) {
        delegate.addCallback(executor, callback);
    }

    @Override
    public final QuirkSet getQuirks() {
        return delegate.getQuirks();
    }

    @Override
    public final List getSizes(int i) {
        return delegate.getSizes(i);
    }
}

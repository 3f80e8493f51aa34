package unnamed;

import android.graphics.Rect;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import unnamed.internal.StateObserver;

/** Bare stand-in for CameraX's CameraInfoInternal. */
public interface CameraDetails {
    Rect getSensorRect();
    Set getValueKeys();
    Set getIdGroups();
    boolean isCapable();
    void removeAdapter(ListenerAdapter adapter);
    void setObserver(StateObserver observer);
    Set getKeys();
    boolean isReady();
    ProfileProvider getProfileProvider();
    int getOrientation();
    int getFacing();
    String getDescription();
    String getId();
    int convert(int value);
    Object getImplementation();
    CameraDetails getWrapped();
    void addCallback(Executor executor, SessionCallback callback);
    QuirkSet getQuirks();
    List getSizes(int format);
}

/*
 * Packs several unrelated callbacks into one class: kind picks the behaviour and payload holds the
 * object it works on. Each branch casts payload to the type its kind expects, so a mismatched pair
 * fails with ClassCastException. x completes futures for job, camera-repository and CameraX
 * shutdown work, and b creates instances through a no-arg constructor or for a class, with Gson
 * error text. analyzeImage decodes the first plane of a camera frame into text, c counts or
 * buffers camera frames, and removeObserverEntry drops an observer from pm2's shared list. Each
 * switch has a default branch that takes every kind not named in it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import unnamed.internal.cb1;
import unnamed.internal.tc;
import unnamed.internal.x61;

public final class MultiTaskHandler implements io, gq1, cg, as0, d11 {
    /**
     * Selects the branch in x, b, analyzeImage and c; apply, applyVoid and removeObserverEntry
     * ignore it.
     */
    public final int kind;
    /**
     * Its runtime type must fit kind, for example a zt for kind 2 or a Constructor for kind 4.
     */
    public final Object payload;

    public MultiTaskHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // unnamed.as0
    public final df1 apply(Object value) {
        // Hands value to the y payload's i and casts the result to df1.
        return (df1) ((y) this.payload).i(value);
    }

    @Override // unnamed.io
    public final Object x(ho completer) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ((x61) payload).z(new y(8, completer));
                return "Job.asListenableFuture";
            }
            case 2: {
                zt repository = (zt) payload;
                // The store happens under repository.a, the same lock the default branch below
                // holds while it reads and fills repository.d.
                synchronized (repository.a) {
                    repository.e = completer;
                }
                return "CameraRepository-deinit";
            }
            default: {
                pv cameraX = (pv) payload;
                cameraX.n.f();
                // The provider is disabled, cleared and given d = -1 only when cameraX.o.a() is
                // true, all under the provider's own lock.
                if (cameraX.o.a()) {
                    hb2 provider = (hb2) cameraX.o.getValue();
                    synchronized (provider.a) {
                        provider.b.disable();
                        provider.c.clear();
                        provider.d = -1;
                    }
                }
                zt repository = cameraX.a;
                df1 future;
                synchronized (repository.a) {
                    // With no cameras, the pending deinit future is reused, or q11.W when there is
                    // none; otherwise the future is made only once, so a second shutdown before it
                    // finishes reuses it.
                    boolean empty = repository.b.isEmpty();
                    future = repository.d;
                    if (empty) {
                        if (future == null) {
                            future = q11.W;
                        }
                    } else {
                        if (future == null) {
                            // The kind-2 handler built here is what stores the completer in
                            // repository.e.
                            future = j51.E(new MultiTaskHandler(2, repository));
                            repository.d = future;
                        }
                        // Cameras move from b to c before b is cleared, and each one gets an f7
                        // listener run on rc0.a().
                        repository.c.addAll(repository.b.values());
                        for (ss camera : (Collection<ss>) repository.b.values()) {
                            camera.a().a(new f7(6, repository, camera), rc0.a());
                        }
                        repository.b.clear();
                    }
                }
                // The shutdown's own completer goes to an f7 listener on the deinit future, run on
                // cameraX.d.
                future.a(new f7(8, cameraX, completer), cameraX.d);
                return "CameraX shutdownInternal";
            }
        }
    }

    @Override // unnamed.cg
    public final Object b() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 4:
                // Kind 4 calls a no-argument constructor, for which a null argument array is
                // allowed; the constructor's own exception is passed on as the cause through
                // getCause.
                Constructor constructor = (Constructor) payload;
                try {
                    return constructor.newInstance(null);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + n72.b(constructor) + "' with no args", e2);
                } catch (InvocationTargetException e3) {
                    throw new RuntimeException("Failed to invoke constructor '" + n72.b(constructor) + "' with no args", e3.getCause());
                }
            default:
                Class cls = (Class) payload;
                try {
                    // Any other kind creates cls through w43.a.a, and any Exception from it is
                    // wrapped with advice on making the type constructible.
                    return w43.a.a(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    public final void analyzeImage(kj2 image) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 6:
                ((MultiTaskHandler) payload).analyzeImage(image);
                return;
            default:
                Function1<Object, Object> onDecoded = (Function1<Object, Object>) payload;
                try {
                    a11[] planes = image.V.g();
                    // Only the first plane is read; an image with no planes decodes nothing but is
                    // still closed.
                    a11 plane = planes.length == 0 ? null : planes[0];
                    if (plane != null) {
                        ByteBuffer buffer = plane.s();
                        // The copy takes the bytes from the buffer's position to its limit and
                        // leaves the position at the limit.
                        byte[] bytes = new byte[buffer.remaining()];
                        buffer.get(bytes);
                        Converter converter = Converter.a;
                        int rowStride = plane.o();
                        int width = image.Z;
                        int height = image.a0;
                        // The width handed to oz1 is capped at rowStride: width 1928 with
                        // rowStride 1920 becomes 1920, while width 640 with rowStride 1920 stays
                        // 640. The callback runs only for a non-null result.
                        String decoded = converter.a(new oz1(bytes, rowStride, height, width > rowStride ? rowStride : width, height));
                        if (decoded != null) {
                            onDecoded.invoke(decoded);
                        }
                    }
                } finally {
                    image.close();
                }
                return;
        }
    }

    @Override // unnamed.d11
    public final void c(e11 reader) {
        try {
            int kind = this.kind;
            Object payload = this.payload;
            switch (kind) {
                case 9: {
                    gj1 listener = (gj1) payload;
                    synchronized (listener.U) {
                        listener.W++;
                    }
                    listener.f(reader);
                    return;
                }
                default: {
                    rc3 control = (rc3) payload;
                    try {
                        b11 image = reader.g();
                        if (image != null) {
                            cb1 ringBuffer = control.imageRingBuffer;
                            t01 info = image.i();
                            Object evicted = null;
                            uq result = info instanceof vq ? ((vq) info).a : null;
                            // Frames are buffered only once focus is settled and both other states have converged.
                            if (result == null
                                    || (result.g() != sq.LOCKED_FOCUSED && result.g() != sq.PASSIVE_FOCUSED)
                                    || (result.d() != rq.CONVERGED || result.f() != tq.CONVERGED)) {
                                // A rejected frame is closed at once and never enters the buffer.
                                image.close();
                            } else {
                                synchronized (ringBuffer.W) {
                                    // At most 3 frames are kept: once 3 are buffered,
                                    // ringBuffer.n() yields the frame to evict and the new one
                                    // goes to the front. The evicted frame is closed after the
                                    // lock is released.
                                    if (ringBuffer.V.size() >= 3) {
                                        evicted = ringBuffer.n();
                                    }
                                    ringBuffer.V.addFirst(image);
                                }
                                if (evicted != null) {
                                    ((b11) evicted).close();
                                }
                            }
                        }
                    } catch (IllegalStateException e) {
                        // A failure to take a frame is logged only when jj2.w() is true, and is
                        // otherwise dropped.
                        if (jj2.w()) {
                            Log.e("", "Failed to acquire latest image");
                        }
                    }
                    return;
                }
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw in front of it only satisfies the compiler, and
            // checked exceptions pass out without being declared.
            throw sneakyThrow(t);
        }
    }

    public final void removeObserverEntry() {
        // Only the first entry equal to observer is dropped, so [a, b, a] minus a leaves [b, a].
        // The list is rebuilt and swapped in under pm2.c, so code holding the old pm2.h still sees
        // it unchanged.
        Function2<Object, Object, Object> observer = (Function2<Object, Object, Object>) this.payload;
        synchronized (pm2.c) {
            Iterable observers = pm2.h;
            ArrayList remaining = new ArrayList(CollectionsKt.collectionSizeOrDefault(observers, 10));
            boolean removed = false;
            for (Object observerEntry : observers) {
                if (!removed && j51.l(observerEntry, observer)) {
                    removed = true;
                } else {
                    remaining.add(observerEntry);
                }
            }
            pm2.h = remaining;
        }
    }

    @Override
    public final Object applyVoid(Object value) {
        // A result that is neither null nor a Void fails the cast with ClassCastException.
        return (Void) ((tc) this.payload).i(value);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}

/*
 * Keeps snapshotMap up to date through a deferred edit list. apply queues a RemoveChange, and
 * commit replays every queued AddChange and RemoveChange into the map while holding the children
 * lock, then empties the queue. The constructor registers a snapshot observer under the Snapshots
 * lock and wraps it in flushJob. reset detaches flushJob before it clears the edits, the effect
 * cache and the map. createEffect stores one effect per resource in cache, and bindPath drops a
 * path's cached effect and commits its removal at once.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;

/**
 * Журнал изменений с отложенным применением: {@link #apply(ResourceReleaser) apply} копит правки,
 * {@link #commit() commit} переносит их в {@link #snapshotMap snapshotMap} под блокировкой.
 */
public final class SnapshotDispatcher extends SourceInfoBuilder {
   public final ReleaserMap snapshotMap = UpdateDownloader.newMap();
   public final ArrayList pendingEdits = new ArrayList<>();
   public final NodeSetTracker dispatcher;
   public final ReleaserMap cache;
   public final MultiTaskHandler flushJob;

   public SnapshotDispatcher() {
      super(1);
      NodeSetTracker defaultTracker = SnapshotLocks.LOCK;
      dispatcher = new NodeSetTracker();
      cache = new ReleaserMap();
      LambdaDispatch observer = new LambdaDispatch(13, this);
      // Регистрация наблюдателя снимков
      Snapshots.register(Snapshots.globalLevel);
      synchronized (Snapshots.lock) {
         Snapshots.observers = CollectionUtils.plus(Snapshots.observers, observer);
      }
      flushJob = new MultiTaskHandler(12, observer);
   }

   @Override
   public final void apply(ResourceReleaser resource) {
      RemoveChange change = new RemoveChange(resource);
      pendingEdits.add(change);
   }

   @Override
   public final void commit() {
      synchronized (children) {
         ArrayList pendingEdits = this.pendingEdits;
         int size = pendingEdits.size();
         // Edits are replayed in the order they were queued.
         for (int i = 0; i < size; i++) {
            Change change = (Change) pendingEdits.get(i);
            if (change instanceof AddChange) {
               UpdateDownloader.putEntry(snapshotMap, ((AddChange) change).to, ((AddChange) change).value);
            } else {
               if (!(change instanceof RemoveChange)) {
                  // A Change that is neither an add nor a remove stops the commit with an
                  // exception.
                  throw new NoWhenBranchMatchedException();
               }
               UpdateDownloader.removeEntry(snapshotMap, ((RemoveChange) change).to);
            }
         }
      }
      this.pendingEdits.clear();
   }

   @Override
   public final void reset() {
      flushJob.removeObserverEntry();
      pendingEdits.clear();
      cache.clear();
      synchronized (children) {
         snapshotMap.clear();
      }
   }

   @Override
   public final ContentBuilder createEffect(ResourceReleaser resource) {
      ReleaserMap cache = this.cache;
      ContentBuilder effect = (ContentBuilder) cache.get(resource);
      if (effect == null) {
         effect = new LambdaWrapper(23, this, resource);
         // Отрицательный индекс означает свободную ячейку для вставки
         int index = cache.find(resource);
         if (index < 0) {
            // XOR with all ones is the bitwise complement, so a find result of -4 becomes slot 3.
            index ^= 0xffffffff;
         }
         Object[] values = cache.values;
         Object previous = values[index];
         cache.keys[index] = resource;
         values[index] = effect;
      }
      return effect;
   }

   @Override
   public final void bindPath(Path job) {
      // The cached effect is dropped first, then the removal is queued and committed at once, so
      // the map changes without a separate commit call.
      cache.remove(job);
      apply(job);
      commit();
   }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ModifierNodeElement ModifierNodeElement} для {@link NodeHolder NodeHolder}: фабрика
 * ({@link #create() create}), обновление при рекомпозиции ({@link #update(ModifierNode) update}) и сравнение
 * через {@link #equals(Object) equals} / {@link #hashCode() hashCode} — по holder.
 */
final class NodeElement extends ModifierNodeElement {
   public final NodeHolder holder;

   public NodeElement(NodeHolder holder) {
      this.holder = holder;
   }

   @Override
   public final ModifierNode create() {
      NodeImpl node = new NodeImpl();
      node.holder = holder;
      return node;
   }

   /**
    * Elements with equal holders compare equal, and a null holder is allowed. Equal elements let
    * the existing node be updated rather than recreated.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NodeElement) {
            NodeHolder otherHolder = ((NodeElement) other).holder;
            if (Intrinsics.areEqual(this.holder, otherHolder)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      NodeImpl node = (NodeImpl) modifierNode;
      // Узел переносится из списка прежнего holder в список нового
      NodeHolder previous = node.holder;
      // A node with no previous holder has nothing to remove. A null new holder leaves the node in
      // no list.
      if (previous != null) {
         previous.nodes.remove(node);
      }
      NodeHolder holder = this.holder;
      if (holder != null) {
         holder.nodes.add(node);
      }
      node.holder = holder;
   }

   @Override
   public final int hashCode() {
      return holder != null ? holder.hashCode() : 0;
   }
}

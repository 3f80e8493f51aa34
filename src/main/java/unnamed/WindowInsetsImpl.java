/*
 * Answers inset queries by translating the type mask with InsetTypes.toPlatform, asking the
 * wrapped platform WindowInsets, and converting any platform Insets with InsetValues.from.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsBaseImpl {
   /**
    * One shared holder wrapping the platform's consumed insets, with no view attached.
    */
   public static final WindowInsetsHolder CONSUMED_INSETS = WindowInsetsHolder.wrap(WindowInsets.CONSUMED, null);

   public WindowInsetsImpl(WindowInsetsHolder insets, WindowInsetsImpl platformInsetsCompat) {
      super(insets, platformInsetsCompat);
   }

   public WindowInsetsImpl(WindowInsetsHolder insets, WindowInsets platformInsets) {
      super(insets, platformInsets);
   }

   @Override
   public InsetValues getInsets(int type) {
      return InsetValues.from(this.platformInsets.getInsets(InsetTypes.toPlatform(type)));
   }

   @Override
   public InsetValues getInsetsIgnoringVisibility(int type) {
      // Unlike getInsets, this reports the insets whether or not the bars are currently visible.
      return InsetValues.from(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(type)));
   }

   @Override
   public boolean isVisible(int type) {
      return this.platformInsets.isVisible(InsetTypes.toPlatform(type));
   }

   @Override
   public void onViewDetached(View view) {
   }
}

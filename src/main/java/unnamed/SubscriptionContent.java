/*
 * Builds the subscription screen, called with a composer and change flags. With no loading status
 * it shows one of two layouts: an explanation with an add-subscription button, or a repair prompt.
 * Either one gets a support button when a support or renew link exists. With a status it shows a
 * title, one row per status item with its status element, label and optional detail, then an
 * optional final message with follow-up buttons. Every branch must open and close composer groups
 * in pairs, so an absent element still gets an empty group.
 */
package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Содержимое экрана подписки: без результата проверки — подсказки и кнопки действий,
 * иначе — ход проверки, найденные проблемы и итог.
 */
public final class SubscriptionContent implements Function2 {
   public final CacheState state;
   public final ValueProvider subscribeAction;
   public final ValueProvider fixConnectionAction;
   public final ValueProvider supportAction;
   public final AppColors colors;
   public final ValueProvider doneAction;
   public final ValueProvider reportAction;

   public SubscriptionContent(CacheState state, ValueProvider subscribeAction, ValueProvider fixConnectionAction, ValueProvider supportAction, AppColors colors, ValueProvider doneAction, ValueProvider reportAction) {
      this.state = state;
      this.subscribeAction = subscribeAction;
      this.fixConnectionAction = fixConnectionAction;
      this.supportAction = supportAction;
      this.colors = colors;
      this.doneAction = doneAction;
      this.reportAction = reportAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The second argument is false only when the low two bits of changed equal 2; for example
      // changed = 6 gives 6 & 3 = 2. If shouldExecute returns false, the whole body is skipped
      // through skipToGroupEnd.
      boolean shouldExecute = composer.shouldExecute(changed & 1, (changed & 3) != 2);
      Unit unit = Unit.INSTANCE;
      if (shouldExecute) {
         CacheState cacheState = this.state;
         LoadingPopup status = cacheState.loadingPopup;
         NodeDetails details = cacheState.serverInfo;
         String renewLink = details.renewUrl;
         String supportLink = details.supportUrl;
         vk1 modifier = sk1.a;
         ValueProvider fixConnectionAction = this.fixConnectionAction;
         ValueProvider supportAction = this.supportAction;
         // With no loading status the idle layout is drawn and the method returns before any check
         // output.
         if (status == null) {
            // Each branch opens a group under its own fixed key, so the composer can tell the
            // layouts apart between recompositions.
            composer.startGroup(1362009954);
            // Without subscriptions the user gets the explanation and subscribeAction; otherwise
            // the repair prompt is wired to fixConnectionAction.
            if (!cacheState.hasSubscriptions) {
               composer.startGroup(1362031623);
               ServiceLauncher.show("Что такое подписка",
                     "Это ссылка, которую выдаёт бот после оплаты. В ней все наши серверы. Добавь её один раз — дальше приложение само обновляет список.",
                     composer, 6, 0);
               Buttons.button("Добавить подписку",
                     null, false, false, this.subscribeAction, composer, 6, 14);
               composer.endGroup(false);
            } else {
               composer.startGroup(1362384651);
               ServiceLauncher.show("Что-то не работает?",
                     "Приложение само проверит интернет, подписку и серверы и переподключится на лучший.",
                     composer, 54, 0);
               Buttons.button("Починить подключение",
                     null, false, false, fixConnectionAction, composer, 6, 14);
               composer.endGroup(false);
            }
            // The support button appears only when a support or renew link is set. The empty group
            // gives both branches the same group structure.
            if (supportLink == null && renewLink == null) {
               composer.startGroup(1362812265);
               composer.endGroup(false);
            } else {
               composer.startGroup(1362678686);
               SurfaceSetter.Spacer(composer, SizeModifiers.height(modifier, 10.0F));
               Buttons.textButton("Написать в поддержку",
                     null, supportAction, composer, 6, 2);
               composer.endGroup(false);
            }
            // Closes the outer idle-layout group before the early return.
            composer.endGroup(false);
            return unit;
         }
         // done is true whenever the status has not failed, even while it is still in progress. It
         // sets both the summary color and which final buttons appear.
         boolean done = !status.failed;
         composer.startGroup(1362846985);
         composer.endGroup(false);
         // inProgress is checked first, so a status that is both in progress and failed still
         // shows the checking title.
         ServiceLauncher.show(status.inProgress ? "Проверяем…"
               : done ? "Готово"
               : "Нашли проблему", null, composer, 0, 2);
         // A single group wraps all item rows and is closed after the loop.
         composer.startGroup(-925864288);
         Iterator iterator = status.items.iterator();
         AppColors colors = this.colors;
         while (iterator.hasNext()) {
            LoadingItem item = (LoadingItem) iterator.next();
            // Строка: значок, отступ и колонка с заголовком и подзаголовком
            vk1 rowModifier = LayoutHelper.offset(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
            VerticalBias centerVertically = ThemeTokens.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            vk1 rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            NodeFactory factory = ComposeKeys.factory;
            composer.startNode();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused.
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            // After the node is created or reused, the measure policy, locals, key hash and
            // modifier are written into it in this order.
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, rowLocals);
            NodeSetter setKeyHash = ComposeKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, rowKeyHash);
            NodeUpdate deferredUpdate = ComposeKeys.deferredUpdate;
            NodeUpdater.update(composer, deferredUpdate);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            ServiceLauncher.description(item.status, composer, 0);
            SurfaceSetter.Spacer(composer, SizeModifiers.width(modifier, 14.0F));
            // The text column uses a WeightModifier of 1.0 with its flag set, instead of the row's
            // width-filling modifier.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, ThemeTokens.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            vk1 columnMaterialized = ComposedModifiers.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            // For the column, one helper writes the key hash and the deferred update that the row
            // wrote with separate calls.
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, deferredUpdate);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            TextElements.text(item.label, null, colors.onSurface, TextUnits.sp(16), TextStyles.captionStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            String subtitle = item.detail;
            // The two keys differ by one, so a row with a detail and a row without one stay
            // distinct. The single endGroup below closes whichever group was opened.
            if (subtitle == null) {
               composer.startGroup(998816879);
            } else {
               composer.startGroup(998816880);
               TextElements.text(subtitle, null, colors.secondaryText, TextUnits.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
            composer.endGroup(false);
            // These two calls close the column node and then the row node, both opened with
            // startNode.
            composer.endGroup(true);
            composer.endGroup(true);
         }
         composer.endGroup(false);
         String comment = status.finalMsg;
         // Without a final message, an empty group with a sibling key is emitted and no buttons
         // follow.
         if (comment == null) {
            composer.startGroup(1363494450);
            composer.endGroup(false);
            return unit;
         }
         composer.startGroup(1363494451);
         SurfaceSetter.Spacer(composer, SizeModifiers.height(modifier, 12.0F));
         // The summary uses the primary color when the check is done and the plain text color
         // otherwise.
         TextElements.text(comment, null, done ? colors.primary : colors.onSurface, TextUnits.sp(16), TextStyles.titleStyle, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
         SurfaceSetter.Spacer(composer, SizeModifiers.height(modifier, 16.0F));
         // A finished check gets the confirm button with doneAction. A failed check gets a retry
         // button on fixConnectionAction, plus the support button under the same link rule as the
         // idle layout.
         if (done) {
            composer.startGroup(-1528150598);
            Buttons.button("Отлично", null, false, false, this.doneAction, composer, 6, 14);
            composer.endGroup(false);
         } else {
            composer.startGroup(-1528061194);
            Buttons.button("Ещё раз", null, false, false, fixConnectionAction, composer, 6, 14);
            if (supportLink == null && renewLink == null) {
               composer.startGroup(-1527781977);
               composer.endGroup(false);
            } else {
               composer.startGroup(-1527927088);
               SurfaceSetter.Spacer(composer, SizeModifiers.height(modifier, 10.0F));
               Buttons.textButton("Написать в поддержку",
                     null, supportAction, composer, 6, 2);
               composer.endGroup(false);
            }
            composer.endGroup(false);
         }
         // The report button appears whenever a final message exists, whatever the outcome.
         SurfaceSetter.Spacer(composer, SizeModifiers.height(modifier, 10.0F));
         Buttons.textButton("Отправить отчёт в поддержку",
               null, this.reportAction, composer, 6, 2);
         composer.endGroup(false);
         return unit;
      }
      // Reached only when shouldExecute returns false.
      composer.skipToGroupEnd();
      return unit;
   }
}

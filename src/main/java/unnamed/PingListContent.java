/*
 * Composable body that draws a screen for a list of NodeItem entries: a header row with a heading,
 * the item count and a refresh control, an optional search field, a row of filter chips, and a
 * lazy column. On each pass it reads the search text, the selected filter and viewState. It
 * filters items by name against the query, orders them by the selected filter, and hands the
 * result and the callbacks to a remembered LocationListContent. Each layout node opens with
 * startReusableNode, is configured through Updater setters and closes with end(true), so start and
 * end calls must stay paired in the order shown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PingListContent implements Function2 {
    /**
     * Full unfiltered list. Its size drives the count label and whether the search field appears,
     * and its NodeItem entries are filtered by name.
     */
    public final ArrayList items;
    /**
     * Holds the current query string, which the search field writes through a remembered
     * StateSetterLambda.
     */
    public final StateHolder searchText;
    /**
     * Supplies refreshing, nodes and selectedIndex, and is passed whole to LocationListContent.
     */
    public final CacheState viewState;
    public final ContentBuilder onItemSelect;
    public final ContentBuilder onFavorite;
    /**
     * Holds the current LocationFilter. The chips write it, and its ordinal picks the ordering.
     */
    public final StateHolder selectedFilter;
    public final AppColors colors;
    public final Function0 onRefresh;

    public PingListContent(ArrayList items, StateHolder searchText, CacheState viewState, ContentBuilder onItemSelect,
            ContentBuilder onFavorite, StateHolder selectedFilter, AppColors colors, Function0 onRefresh) {
        this.items = items;
        this.searchText = searchText;
        this.viewState = viewState;
        this.onItemSelect = onItemSelect;
        this.onFavorite = onFavorite;
        this.selectedFilter = selectedFilter;
        this.colors = colors;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed, and whether its low two bits differ from 2, decide whether the body
        // runs. Otherwise the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Header row: title and count on the left, refresh button on the right
            AlignmentValue headerRowAlignment = Alignments.headerRowAlignment;
            RowMeasurePolicy headerRowPolicy = RowLayout.measurePolicy(Arrangements.headerArrangement, headerRowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentLocalMap();
            vk1 modifier = sk1.a;
            vk1 headerModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNode.companion.getClass();
            NodeFactory factory = NodeUpdaters.factory;
            // Every node follows one sequence. Start a reusable node, create it while the composer
            // is inserting or reuse the existing one otherwise. Then set the measure policy, local
            // map and key hash, run init, and set the modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, headerRowPolicy);
            NodeSetter setLocalMap = NodeUpdaters.setLocalMap;
            Updater.set(setLocalMap, composer, headerLocalMap);
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            Updater.set(setKeyHash, composer, headerKeyHash);
            NodeInitializer initNode = NodeUpdaters.initNode;
            Updater.init(composer, initNode);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            Updater.set(setModifier, composer, headerModifier);
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The title column gets WeightModifier(1.0F, true) and holds the two text calls below.
            ColumnMeasurePolicy titlePolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocalMap = composer.currentLocalMap();
            vk1 titleModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, titlePolicy);
            Updater.set(setLocalMap, composer, titleLocalMap);
            CodegenHelpers.setKeyHashAndInit(titleKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(setModifier, composer, titleModifier);
            AppColors colors = this.colors;
            long textColor = colors.onSurface;
            long accent = colors.primary;
            TextComposable.text("\u0412\u0441\u0435 \u043b\u043e\u043a\u0430\u0446\u0438\u0438", null, textColor, UiHelpers.sp(24), FontWeights.titleWeight, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            ArrayList items = this.items;
            // The count comes from the unfiltered items, so it does not change with the search
            // query or the filter.
            TextComposable.text(Alignments.countLabel(items.size()), null, colors.secondaryText, UiHelpers.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                    262122);
            // Closes the title column. The next node is the refresh box inside the same header
            // row.
            composer.end(true);
            vk1 refreshClip = co1.k(SizeModifiers.size(modifier, 40.0F), lb2.a);
            CacheState viewState = this.viewState;
            // Clicks are disabled while viewState.refreshing is true, so onRefresh cannot fire
            // again until that refresh ends.
            vk1 refreshModifier = Clickable.clickable(refreshClip, !viewState.refreshing,
                    "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u0438\u043d\u0433\u0438", null, onRefresh, 12);
            BoxMeasurePolicy refreshPolicy = BoxLayout.measurePolicy(Alignments.refreshBoxAlignment, false);
            int refreshKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap refreshLocalMap = composer.currentLocalMap();
            vk1 refreshMaterialized = ModifierMaterializer.materialize(composer, refreshModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, refreshPolicy);
            Updater.set(setLocalMap, composer, refreshLocalMap);
            CodegenHelpers.setKeyHashAndInit(refreshKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(setModifier, composer, refreshMaterialized);
            // The two branches use different replace-group keys, so the composer keeps the
            // progress indicator and the icon in separate groups as refreshing toggles.
            if (viewState.refreshing) {
                composer.startReplaceGroup(-1808418686);
                long color = colors.primary;
                ProgressIndicator.circular(SizeModifiers.size(modifier, 18.0F), color, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1808277233);
                i11 icon = Icons.refreshIcon();
                long color = colors.primary;
                IconComposable.icon(icon, "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043f\u0438\u043d\u0433\u0438",
                        SizeModifiers.size(modifier, 22.0F), color, composer, 432, 0);
                composer.end(false);
            }
            // The first call closes the refresh box and the second closes the header row.
            composer.end(true);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            // Uses the unfiltered size: with 8 or fewer items no search field is shown, but the
            // query held in searchText is still applied to the list.
            int size = items.size();
            StateHolder searchText = this.searchText;
            EmptyMarker empty = ComposeMarkers.empty;
            // The search field is only shown for longer lists
            if (size > 8) {
                composer.startReplaceGroup(1798946539);
                String query = (String) searchText.getValue();
                vk1 fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // The setter lambda is rebuilt only when the searchText holder itself changes or
                // nothing has been remembered yet.
                boolean searchChanged = composer.changed(searchText);
                Object rememberedSetter = composer.rememberedValue();
                if (searchChanged || rememberedSetter == empty) {
                    rememberedSetter = new StateSetterLambda(searchText, 4);
                    composer.updateRememberedValue(rememberedSetter);
                }
                ContentBuilder onQueryChange = (ContentBuilder) rememberedSetter;
                FieldConfig options = FieldDefaults.defaultOptions;
                FieldConfig actions = FieldDefaults.defaultActions;
                ComposeFunctions.searchField(query, onQueryChange, fieldModifier, false, null, options, actions, null, null, null, true, 0, 0, null, null, composer, 113246592,
                        8257144);
                SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                composer.end(false);
            } else {
                // The else branch opens and closes an empty group under its own key, so both
                // branches leave a group at this position.
                composer.startReplaceGroup(1799358808);
                composer.end(false);
            }
            // Filter chip row
            RowMeasurePolicy chipRowPolicy = RowLayout.measurePolicy(new hf(8.0F, true, new AlignmentAdjust(1)), Alignments.chipRowAlignment, composer, 6);
            int chipRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap chipRowLocalMap = composer.currentLocalMap();
            vk1 chipRowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, chipRowPolicy);
            Updater.set(setLocalMap, composer, chipRowLocalMap);
            CodegenHelpers.setKeyHashAndInit(chipRowKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(setModifier, composer, chipRowModifier);
            // The loop sits inside one replace group, closed after the loop, so the number of
            // chips can follow LocationFilter.entries.
            composer.startReplaceGroup(-889270256);
            Iterator iterator = LocationFilter.entries.iterator();
            StateHolder selectedFilter;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // selectedFilter is assigned before the hasNext check, so it is set even when the
                // loop exits at once. The code after the loop reads it.
                selectedFilter = this.selectedFilter;
                if (!hasNext) {
                    break;
                }
                LocationFilter filter = (LocationFilter) iterator.next();
                // Entries are compared by reference, so a chip is marked only when its entry is
                // the same object as the held value.
                int selected = (filter == (LocationFilter) selectedFilter.getValue()) ? 1 : 0;
                vk1 chipClip = co1.k(modifier, lb2.a());
                long chipBackground;
                if (selected != 0) {
                    chipBackground = colors.selectedBackground;
                } else {
                    chipBackground = xz.f;
                }
                vk1 chipBackgroundModifier = gx.p(chipClip, chipBackground, oi1.q);
                long borderColor;
                if (selected != 0) {
                    borderColor = xz.b(0.5F, accent);
                } else {
                    borderColor = colors.outline;
                }
                vk1 chipBorder = rh1.i(1.0F, borderColor, chipBackgroundModifier, lb2.a());
                SemanticRole role = new SemanticRole(3);
                // The click lambda is rebuilt when the selectedFilter holder or this chip's
                // ordinal changes. Using | keeps both changed checks running on every pass.
                boolean chipChanged = composer.changed(selectedFilter) | composer.changedInt(filter.ordinal());
                Object rememberedClick = composer.rememberedValue();
                if (chipChanged || rememberedClick == empty) {
                    rememberedClick = new SwitchingThunk(1, filter, selectedFilter);
                    composer.updateRememberedValue(rememberedClick);
                }
                vk1 chipModifier = u2.I(Clickable.clickable(chipBorder, false, null, role, (Function0) rememberedClick, 11), 14.0F, 7.0F);
                BoxMeasurePolicy chipPolicy = BoxLayout.measurePolicy(Alignments.chipBoxAlignment, false);
                int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap chipLocalMap = composer.currentLocalMap();
                vk1 chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
                UiNode.companion.getClass();
                NodeFactory chipFactory = NodeUpdaters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(chipFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeUpdaters.setMeasurePolicy, composer, chipPolicy);
                Updater.set(NodeUpdaters.setLocalMap, composer, chipLocalMap);
                Updater.set(NodeUpdaters.setKeyHash, composer, chipKeyHash);
                Updater.init(composer, NodeUpdaters.initNode);
                Updater.set(NodeUpdaters.setModifier, composer, chipMaterialized);
                // A selected chip draws its label in the accent color, and the others use
                // onSurface.
                TextComposable.text(filter.label, null, selected != 0 ? accent : colors.onSurface, UiHelpers.sp(14), FontWeights.chipWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                        0, 262058);
                // Closes this chip's box node.
                composer.end(true);
            }
            int index = 0;
            // Closes the loop's replace group and then the chip row node.
            composer.end(false);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // The query is passed through StringHelpers.trim, and an empty result keeps every
            // item.
            String query = StringHelpers.trim((String) searchText.getValue()).toString();
            ArrayList filtered = new ArrayList<>();
            List sorted = filtered;
            // Indexed loop over the items. Every entry must be a NodeItem, or the cast fails.
            int count = items.size();
            while (index < count) {
                Object item = items.get(index);
                index++;
                NodeItem location = (NodeItem) item;
                // Matching uses StringHelpers.contains on the entry's name with its flag set to
                // true.
                if (query.length() == 0 || StringHelpers.contains(location.name, query, true)) {
                    filtered.add(item);
                }
            }
            // Ordinal 0 keeps the filtered order, while 1 and 2 sort it with LocationOrder(17) and
            // LocationOrder(18). Any other ordinal reaches Assertions.unreachable and returns null
            // without drawing the list.
            int ordinal = ((LocationFilter) selectedFilter.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Assertions.unreachable();
                        return null;
                    }
                    sorted = CollectionUtils.sortedWith(sorted, new LocationOrder(18));
                } else {
                    sorted = CollectionUtils.sortedWith(sorted, new LocationOrder(17));
                }
            }
            List locations = viewState.nodes;
            // selectedIndex is looked up in viewState.nodes, not in the sorted list. When
            // getOrNull gives null, selectedId is null.
            NodeItem selectedLocation = (NodeItem) CollectionUtils.getOrNull(viewState.selectedIndex, locations);
            String selectedId;
            if (selectedLocation != null) {
                selectedId = selectedLocation.id;
            } else {
                selectedId = null;
            }
            // The scroll state is remembered with no keys, so it is created once and kept across
            // passes whatever the query or the filter.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = new ListScrollState();
                composer.updateRememberedValue(rememberedState);
            }
            ListScrollState listState = (ListScrollState) rememberedState;
            vk1 listModifier = ScrollModifiers.attachState(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 1), listState, null);
            // The non-short-circuit | makes each changed and changedInstance check run on every
            // pass instead of stopping at the first true.
            boolean listChanged = composer.changed(query) | composer.changedInstance(viewState) | composer.changed(selectedId);
            ContentBuilder onItemSelect = this.onItemSelect;
            boolean selectChanged = listChanged | composer.changed(onItemSelect);
            ContentBuilder onFavorite = this.onFavorite;
            boolean contentChanged = selectChanged | composer.changed(onFavorite) | composer.changed(selectedFilter) | composer.changedInstance(sorted) | composer.changed(colors);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                // Rebuilt when any checked input changed or nothing was remembered yet. It
                // receives the query, viewState, the sorted list, the selected id, both callbacks,
                // the filter holder and the colors, and serves as the lazy column's content
                // builder.
                rememberedContent = new LocationListContent(query, viewState, sorted, selectedId, onItemSelect, onFavorite, selectedFilter, colors);
                composer.updateRememberedValue(rememberedContent);
            }
            UiHelpers.lazyColumn(listModifier, null, null, null, null, null, false, null, (ContentBuilder) rememberedContent, composer, 0);
        } else {
            // On a skipped pass nothing is emitted for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

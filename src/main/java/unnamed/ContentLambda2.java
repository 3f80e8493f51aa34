/*
 * Two-argument content body whose branch is picked by kind. Each branch first asks the composer
 * whether to run. If it may, it fetches or creates a HostLambda built from the shared host, keeps
 * it in the composer's remembered slot, and passes it with a style to AppListContent.render. If it
 * may not, it skips to the group end. Kind 0 uses HostLambda code 9 with styleA; every other kind
 * uses code 8 with styleB.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2
        implements BinaryFunction {

    public ContentLambda2(MutableStateHolder host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Picks the branch in invoke: 0 selects the first branch, and any other value selects the
     * second.
     */
    public final int kind;

    /**
     * Holder passed into each HostLambda that this body creates.
     */
    public final MutableStateHolder host;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        switch (kind) {

            case 0: {

                Composer composer = (Composer) composerArg;

                // The low bit, and whether the low two bits differ from 2, go to shouldExecute.
                // For example, flags 2 gives (0, false) and flags 3 gives (1, true).
                int flags = (int) changedArg;

                if (composer.shouldExecute(
                        flags & 1,
                        (flags & 3) != 2
                )) {

                    // EMPTY marks a slot that holds nothing yet, so the HostLambda is built and
                    // stored only then. Later runs reuse the stored instance instead of creating a
                    // new one each time.
                    Object outAction =
                            composer.rememberedValue();

                    if (outAction == EmptyMarker.EMPTY) {

                        outAction =
                                new HostLambda(
                                        host,
                                        9
                                );

                        composer.updateValue(outAction);
                    }

                    // The remembered value is cast to ValueProvider, so the slot must hold the
                    // HostLambda stored above.
                    AppListContent.render(
                            (ValueProvider) outAction,
                            null,
                            false,
                            null,
                            null,
                            null,
                            AppListContent.styleA,
                            composer,
                            805306374
                    );

                } else {

                    // When the composer declines to run the body, nothing is rendered and the
                    // group is skipped.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same flow as case 0, except that it uses HostLambda code 8 and styleB.
            default: {

                Composer composer = (Composer) composerArg;

                int flags = (int) changedArg;

                if (composer.shouldExecute(
                        flags & 1,
                        (flags & 3) != 2
                )) {

                    Object action =
                            composer.rememberedValue();

                    if (action == EmptyMarker.EMPTY) {

                        action =
                                new HostLambda(
                                        host,
                                        8
                                );

                        composer.updateValue(action);
                    }

                    AppListContent.render(
                            (ValueProvider) action,
                            null,
                            false,
                            null,
                            null,
                            null,
                            AppListContent.styleB,
                            composer,
                            805306374
                    );

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}

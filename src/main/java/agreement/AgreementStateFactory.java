/*
 * Supplies one shared no-argument Kotlin function that does nothing and returns Unit, used as a
 * default callback value.
 */
package agreement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AgreementStateFactory implements Function0<Unit> {

    /**
     * Single shared instance; invoke() always returns Unit.INSTANCE.
     */
    public static final AgreementStateFactory INSTANCE = new AgreementStateFactory();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}

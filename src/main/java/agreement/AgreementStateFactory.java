package agreement;

import b4.a_2;

import app.woodenfish.recyclerview.d_2;

public final class AgreementStateFactory extends c4.c implements a_2 {

    /**
     * Single shared instance; a() always returns d_2.a.
     */
    public static final AgreementStateFactory INSTANCE = new AgreementStateFactory();

    @Override
    public final Object a() {
        return d_2.a;
    }
}

/*
 * Forwards its receiver and the value of e_2.b.b() to o_2.J on every invocation, keeping no state.
 */
package com.welnemex.android.ui.authentication.destinations

import p1.e_2
import p1.o_2
import p1.p_2

internal object PhoneNumberInputSemantics : Function1<p_2, Unit> {
    override fun invoke(receiver: p_2) {
        o_2.J(receiver, e_2.b.b())
    }
}

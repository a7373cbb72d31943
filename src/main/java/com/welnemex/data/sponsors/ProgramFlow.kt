/*
 * Names the sponsor program flows; toString yields the serialized value, such as "medSelect".
 */
package com.welnemex.data.sponsors

enum class ProgramFlow (val serializedValue: String) {

    MED_SELECT("medSelect"),
    TAKE_HOME("takeHome"),
    DORVAZA("dorvaza"),
    NONE("none");

    override fun toString(): String = serializedValue

    companion object
}

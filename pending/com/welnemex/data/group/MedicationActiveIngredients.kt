package com.welnemex.data.group

import java.io.Serializable
import v8.c_2

class MedicationActiveIngredients : Serializable{

    /**
     * This throws on read if name was never set.
     */
    @c_2("name")
    lateinit var name: String

}

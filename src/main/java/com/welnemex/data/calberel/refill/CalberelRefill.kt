package com.welnemex.data.calberel.refill

/*
* Holds the values for a Calberel prescription refill.
*
* act, appCallBackAction, appCallBackScheme, affId, appId and appver default to fixed values.
*/

data class CalberelRefill(
    private val rxNo: String,
    private val trackingId: String,
    private val devInf: String,
    private val template: String,
    private val token: String,
    private val act: String = "chkExpRx",
    private val appCallBackAction: String = "callbackAction",
    private val appCallBackScheme: String = "refillByScan://handleControl",
    private val affId: String = "propeller",
    private val appId: String = "refillByScan",
    private val appver: String = "1",
)

package com.zalsaren.spirobanksmartsdk;

/**
 * Stand-in for the spirometer SDK (not served): results of one test type the app does not run.
 */
public class ResultsOxy {
}

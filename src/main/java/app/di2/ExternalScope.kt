package app.di2

import javax.inject.Qualifier

/**
 * Marks the app-wide CoroutineScope that AppModule.provideExternalScope builds (a SupervisorJob on
 * the background dispatcher), as opposed to the unqualified scope (GlobalScope).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalScope

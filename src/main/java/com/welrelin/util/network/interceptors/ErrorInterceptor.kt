package com.welrelin.util.network.interceptors

/**
 * Target of ErrorInterceptorComponent.inject. The component provides it nothing, and no HTTP
 * client in the app installs it.
 */
class ErrorInterceptor

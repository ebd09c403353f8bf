package com.welrelin.util.network.interceptors

/**
 * What the app's HTTP interceptor offers to the screens that get it injected; [CitrusInterceptor]
 * is bound under this type as well.
 */
interface CitrusInterceptorCallback

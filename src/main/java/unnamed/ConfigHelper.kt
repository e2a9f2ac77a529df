package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The community's place in the remote config, as [ConfigGate] is for comments: the route (the
 * community base URL, else the auth base URL, without trailing '/') and whether the community is
 * on (flag set and a route resolves), now and as a flow.
 */
object ConfigHelper {
    @JvmStatic
    fun getRoutePath(cfg: RemoteConfigModel): String {
        val base = cfg.community.apiBaseUrl
        return (if (base.isBlank()) cfg.auth.apiBaseUrl else base).trim().trim('/')
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        val cfg = RemoteConfigManager.config.value
        return cfg.community.enabled && getRoutePath(cfg).isNotBlank()
    }

    @JvmField
    val state: StateFlow<Boolean> = RemoteConfigManager.config
        .map { it.community.enabled && getRoutePath(it).isNotBlank() }
        .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.Eagerly, isEnabled())
}

package com.jalvivia.network.protocol

/**
 * 首页相关.
 */
internal object HOME

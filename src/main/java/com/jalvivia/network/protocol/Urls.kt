/*
 * Defines HOST, the backend base address, as a compile-time constant.
 */
package com.jalvivia.network.protocol

const val HOST = "https://backend.example/"

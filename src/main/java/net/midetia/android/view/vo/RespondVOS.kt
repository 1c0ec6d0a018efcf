/*
 * Integer codes for cell types and message send states. A code is unique only within its group, so
 * GROUPED_MESSAGES and SOCIAL_ACCOUNT both equal 1.
 */
package net.midetia.android.view.vo

/**
 * These four are plain vals, not const, so each read goes through a getter.
 */
val CELL_RESPOND_INFOS_HEADER = 1

val CELL_RESPOND_INFOS_PARTICIPANT = 2

val CELL_RESPOND_INFOS_ACTIVITY = 3

val CELL_RESPOND_INFOS_ALL_PARTICIPANT = 4

const val RESPOND_CELL_POST_TYPE_MESSAGE = 0

const val RESPOND_CELL_POST_TYPE_GROUPED_MESSAGES = 1

const val RESPOND_CELL_POST_TYPE_TIME = 2

const val RESPOND_CELL_SOCIAL_ACCOUNT = 1

const val RESPOND_CELL_ADD_SOCIAL_ACCOUNT = 2

const val RESPOND_CELL_FEED_NORMAL = 3

const val RESPOND_CELL_FEED_FULL = 4

// Message was sent successfuly
const val RESPOND_MESSAGE_STATE_SENT = 0

// Message is being sent
const val RESPOND_MESSAGE_STATE_SENDING = 1

// Message need to retry
const val RESPOND_MESSAGE_STATE_RETRY = 2

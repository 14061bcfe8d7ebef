/*
 * Error emitted when the v4 login reply is unsuccessful or has no body.
 */
package com.calvevik.android.model.authentication

class FailedToLoginException(): Exception() {
}

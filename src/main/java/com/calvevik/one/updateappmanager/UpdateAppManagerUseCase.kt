package com.calvevik.one.updateappmanager

/**
 * After the user turns a non-urgent update down, it is offered again only once the configured
 * interval (in milliseconds) has passed.
 */
class UpdateAppManagerUseCase(
    private val store: IUpdateAppManagerStore,
    private val now: () -> Long = System::currentTimeMillis
) {
    fun shouldShowUpdateRequest(interval: Long): Boolean =
        now() - store.getLastCancelledInstall() >= interval

    fun installCancelled() = store.installCancelled(now())
}

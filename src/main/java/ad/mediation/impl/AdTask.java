package ad.mediation.impl;

/**
 * The element type of AdViewManager's task lists; nothing reads or adds one yet.
 */
final class AdTask {
}

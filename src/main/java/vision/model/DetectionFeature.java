package vision.model;

/** Represents the supported features. */
public enum DetectionFeature {

  /**
   * Constants are in declaration order, and each one's ordinal() follows from it, so reordering
   * them changes their ordinals.
   */
  FACE_DETECTION,
  SMART_REPLY,
  TRANSLATE,
  ENTITY_EXTRACTION,
  TOXICITY_DETECTION;
}

/*
 * Draws a corner as a single straight line whose length is the radius scaled by the interpolation.
 */
package shape;

/** Cuts a corner with a straight line. */
public final class TriangleEdgeTreatment extends com.facebook.imagepipeline.nativecode.c_2 {
  @Override
  public void r(
      ShapePath shapePath,
      float interpolation,
      float radius) {
    float height =
        radius * interpolation;
    shapePath.reset(height, 180.0f, 90.0f);
    // sin 90° is 1 and sin 0° is 0, so the end point is (radius × interpolation, 0); radius 8 at
    // interpolation 0.5 gives (4, 0).
    shapePath.lineTo(
        (float) (Math.sin(Math.toRadians(90.0f)) * radius * interpolation),
        (float) (Math.sin(Math.toRadians(0.0f)) * radius * interpolation));
  }
}

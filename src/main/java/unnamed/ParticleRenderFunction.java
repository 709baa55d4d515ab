/*
 * Draws a list of animated particles onto a DrawingScope each time it is invoked. A shared time
 * value comes from the animation frame, and ComposeHelpersKt helpers derive each particle's fade,
 * x and y position and size scale from its own age. Each visible particle is translated and
 * rotated on the canvas, drawn as a shape chosen by its kind, and then has the canvas restored in
 * a finally block. Because of that restore, no particle's transform carries over to the next, even
 * when drawing throws.
 */
package unnamed;

import java.util.List;

public final class ParticleRenderFunction implements Invocable {
    /**
     * Animation frame whose numeric value, times 1.6, sets the shared time for every particle.
     */
    public final AnimationFrame scale;
    public final List particles;
    public final float offsetX;
    /**
     * Source of the density value passed to the x and y position helpers.
     */
    public final ScreenDensity random;
    public final float offsetY;
    public final List palette;

    public ParticleRenderFunction(AnimationFrame animationFrame, List particles, float offsetX, ScreenDensity density, float offsetY, List palette) {
        this.scale = animationFrame;
        this.particles = particles;
        this.offsetX = offsetX;
        this.random = density;
        this.offsetY = offsetY;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object object) {
        DrawingScope drawScope = (DrawingScope) object;
        // Example: a frame value of 2.5 gives time 4.0 for this pass.
        float time = ((Number) this.scale.getValue()).floatValue() * 1.6f;
        for (Particle particle : (List<Particle>) this.particles) {
            int kind = particle.kind;
            // Particles of kind 6 are skipped before any computation or drawing.
            if (kind == 6) continue;
            // Elapsed time for this particle, measured from its own age field. It drives the fade,
            // position, spin and size below.
            float age = time - particle.age;
            float fade = ComposeHelpersKt.particleFadeFactor(particle, age);
            // Fully faded particles are skipped without touching the canvas.
            if (fade <= 0.0f) continue;
            ScreenDensity density = this.random;
            float x = ComposeHelpersKt.particleDisplacement(particle, this.offsetX, density.getDensity(), age);
            float y = ComposeHelpersKt.particleOpacity(particle, this.offsetY, density.getDensity(), age);
            float angle = particle.angle + particle.spin * age;
            float sizeFactor = ComposeHelpersKt.particleEaseFactor(particle, age) * particle.scale;
            List paletteList = this.palette;
            // Alpha is the fade times 0.96 for kind 5 and 0.86 otherwise, so fade 0.5 on kind 1
            // gives 0.43. The palette index wraps with modulo, which throws ArithmeticException if
            // the palette is empty.
            long color = ColorValue.applyAlpha(fade * (kind == 5 ? 0.96f : 0.86f),
                    ((ColorValue) paletteList.get(particle.paletteIndex % paletteList.size())).value);
            // Kind 1 narrows with rotation: |cos(angle)| * 0.42 + 0.58 ranges from 1.0 at 0
            // degrees to 0.58 at 90 degrees. This mimics a tumbling flake and scales only the
            // width.
            float flip = kind == 1 ? Math.abs((float) Math.cos(Math.toRadians(angle))) * 0.42f + 0.58f : 1.0f;
            float width = drawScope.getDensity() * particle.sizeX * sizeFactor * flip;
            float height = drawScope.getDensity() * particle.sizeY * sizeFactor;
            Canvas2 canvas = drawScope.getCanvas();
            // The save count is captured before the transform begins, so the finally block can
            // return the canvas to exactly this state.
            long saveCount = canvas.getSaveCount();
            canvas.getTransform().begin();
            try {
                Matrix2 matrix2 = (Matrix2) canvas.matrix;
                matrix2.translate(x, y);
                // The rotation is applied after the translation, so the shape spins about the
                // particle's own centre and all shapes can be drawn centred on the origin.
                matrix2.rotate(angle, Matrices.matrixFrom(((Canvas2) matrix2.canvas).getSaveCount()));
                // offsets, sizes and radii are passed as two floats packed into one long
                switch (StringBuilderUtils.kindIndex(kind)) {
                    case 0: {
                        // A corner radius of half the width rounds the short ends fully into a
                        // pill.
                        float cornerRadius = width / 2.0f;
                        // The 0xffffffffL mask keeps the low float's bits from sign-extending into
                        // the high half. Without it, a negative -height/2 would overwrite the
                        // packed x value.
                        DrawingScope.drawRoundRect(drawScope, color,
                                (long) Float.floatToRawIntBits(-width / 2.0f) << 32
                                | Float.floatToRawIntBits(-height / 2.0f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                        break;
                    }
                    case 1: {
                        // This kind keeps nearly square corners of a fixed 1.5 density units,
                        // whatever its size.
                        float cornerRadius = drawScope.getDensity() * 1.5f;
                        DrawingScope.drawRoundRect(drawScope, color,
                                (long) Float.floatToRawIntBits(-width / 2.0f) << 32
                                | Float.floatToRawIntBits(-height / 2.0f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(width) << 32
                                | Float.floatToRawIntBits(height) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(cornerRadius) << 32
                                | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                        break;
                    }
                    case 2: {
                        Canvas2 innerCanvas = drawScope.getCanvas();
                        long innerSaveCount = innerCanvas.getSaveCount();
                        // A nested save and restore adds a further 45 degree turn, making a
                        // diamond. It is undone before the outer restore runs.
                        innerCanvas.getTransform().begin();
                        try {
                            Matrix2 innerMatrix = (Matrix2) innerCanvas.matrix;
                            innerMatrix.rotate(45.0f, Matrices.matrixFrom(((Canvas2) innerMatrix.canvas).getSaveCount()));
                            float cornerRadius = drawScope.getDensity() * 1.2f;
                            DrawingScope.drawRoundRect(drawScope, color,
                                    (long) Float.floatToRawIntBits(-width / 2.0f) << 32
                                    | Float.floatToRawIntBits(-height / 2.0f) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(cornerRadius) << 32
                                    | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL, null, 240);
                        } finally {
                            innerCanvas.getTransform().end();
                            innerCanvas.restoreToCount(innerSaveCount);
                        }
                        break;
                    }
                    case 3: {
                        // The circle's diameter equals the computed width, and the 0L centre is
                        // the translated origin.
                        DrawingScope.drawCircle(drawScope, color, width / 2.0f, 0L, null, 124);
                        break;
                    }
                    case 4: {
                        float halfWidth = width / 2.0f;
                        float strokeWidth = drawScope.getDensity() * 1.35f;
                        float maxStrokeWidth = width * 0.18f;
                        // The stroke is capped at 18% of the width. Example: density 2 and width
                        // 10 give 2.7, which is clamped to 1.8.
                        if (strokeWidth > maxStrokeWidth) {
                            strokeWidth = maxStrokeWidth;
                        }
                        float negativeHalfWidth = -halfWidth;
                        // A vertical bar spanning the full width, centred on the origin.
                        DrawingScope.drawLine(drawScope, color,
                                (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(negativeHalfWidth) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(0.0f) << 32
                                | Float.floatToRawIntBits(halfWidth) & 0xffffffffL, strokeWidth,
                                1, 480);
                        // A horizontal bar at 72% of that length forms a cross with the vertical
                        // one.
                        DrawingScope.drawLine(drawScope, color,
                                (long) Float.floatToRawIntBits(negativeHalfWidth * 0.72f) << 32
                                | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(halfWidth * 0.72f) << 32
                                | Float.floatToRawIntBits(0.0f) & 0xffffffffL, strokeWidth,
                                1, 480);
                        // A small dot at the centre, sized from the clamped stroke width.
                        DrawingScope.drawCircle(drawScope, color, strokeWidth * 0.72f, 0L, null, 124);
                        break;
                    }
                    case 5: {
                        // Kind index 5 is transformed but draws no shape.
                        break;
                    }
                    default: {
                        // Any other kind index ends the whole pass with BaseException, after the
                        // finally block restores the canvas.
                        throw new BaseException(0);
                    }
                }
            } finally {
                // Runs on every path, so a failure while drawing one particle still leaves the
                // canvas restored.
                StringBuilderUtils.restoreTransform(canvas, saveCount);
            }
        }
        return UnitValue.INSTANCE;
    }
}

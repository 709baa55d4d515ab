/*
 * Estimates velocity along one axis from up to 20 recent samples kept in a ring buffer. addSample
 * writes each new sample into the next slot. calculateVelocity walks backward from the newest
 * sample, collecting values and times relative to the newest, until it meets a sample that is too
 * old, too far apart or never written. It then applies a least-squares fit (normalized strategy 0)
 * or a pairwise slope accumulation (normalized strategy 1), scales the result and clamps it to
 * plus or minus the given maximum.
 */
package unnamed;

public final class VelocityTracker {
    /**
     * Slots stay null until first written, and a null slot marks where the history ends.
     */
    public final TimedSample[] samples;
    public final float[] coefficients;
    public final float[] timestamps;
    /**
     * Differential mode makes the pairwise method take each change from one sample alone. It also
     * measures gaps between neighbouring samples.
     */
    public final boolean differential;
    public final int strategy;
    /**
     * The minimum number of collected samples needed before a velocity is computed: 3 for
     * normalized strategy 0 and 2 for 1.
     */
    public final int degree;
    public int sampleIndex;
    public final float[] positions;

    public VelocityTracker(boolean z, int strategy) {
        this.differential = z;
        this.strategy = strategy;
        // Differential tracking combined with strategy 1 is rejected at construction.
        if (z && StringBuilderHelper.intEquals(strategy, 1)) {
            Logger2.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int i = StringBuilderHelper.normalizeStrategy(strategy);
        int degree;
        if (i != 0) {
            if (i == 1) {
                degree = 2;
            } else {
                Preconditions.unreachable();
                throw null;
            }
        } else {
            degree = 3;
        }
        this.degree = degree;
        this.samples = new TimedSample[20];
        this.positions = new float[20];
        this.timestamps = new float[20];
        this.coefficients = new float[3];
    }

    public final void addSample(float f, long j) {
        // The index advances before writing, so sampleIndex always points at the newest sample.
        // The first sample lands in slot 1, and slot 0 is first filled by the 20th sample.
        int i = (this.sampleIndex + 1) % 20;
        this.sampleIndex = i;
        TimedSample[] samples = this.samples;
        TimedSample sample = samples[i];
        // Each slot gets its TimedSample object once, and later writes reuse it.
        if (sample == null) {
            TimedSample newSample = new TimedSample();
            newSample.time = j;
            newSample.value = f;
            samples[i] = newSample;
            return;
        }
        sample.time = j;
        sample.value = f;
    }

    public final float calculateVelocity(float f) {
        // The negated test also rejects NaN, not only zero and negatives.
        if (!(f > 0.0f)) {
            Checks.fail("maximumVelocity should be a positive value. You specified=" + f);
        }
        int index = this.sampleIndex;
        TimedSample[] samples = this.samples;
        TimedSample newest = samples[index];
        float velocity;
        if (newest != null) {
            int count = 0;
            TimedSample previous = newest;
            boolean isDifferential;
            int strategy;
            float[] positions;
            float[] timestamps;
            do {
                TimedSample sample = samples[index];
                isDifferential = this.differential;
                strategy = this.strategy;
                positions = this.positions;
                timestamps = this.timestamps;
                if (sample == null) {
                    break;
                }
                long newestTime = newest.time;
                long sampleTime = sample.time;
                float age = newestTime - sampleTime;
                float gap = Math.abs(sampleTime - previous.time);
                // For raw strategy other than 1 without differential mode, the reference stays the
                // newest sample, so the gap equals the age. Otherwise each sample is compared with
                // the one just after it.
                previous = strategy != 1 && !isDifferential ? newest : sample;
                // Stops at a sample older than 100 time units or more than 40 from its reference.
                // For example, with the newest at 1000, a sample at 955 has age 45 and ends the
                // history in the default mode.
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                positions[count] = sample.value;
                // Times are stored as negative ages, so the newest sample sits at 0.
                timestamps[count] = -age;
                // Steps back through the ring, wrapping from slot 0 to slot 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++count < 20);
            if (count >= this.degree) {
                float slopeResult;
                int mode = StringBuilderHelper.normalizeStrategy(strategy);
                if (mode != 0) {
                    if (mode != 1) {
                        Preconditions.unreachable();
                        return 0.0f;
                    }
                    // Walks pairs from the oldest sample to the newest and skips pairs with equal
                    // times. The first pair's contribution is halved.
                    int last = count - 1;
                    float laterTime = timestamps[last];
                    int k = last;
                    float work = 0.0f;
                    while (k > 0) {
                        int prev = k - 1;
                        float earlierTime = timestamps[prev];
                        if (laterTime != earlierTime) {
                            float delta = -positions[prev];
                            if (!isDifferential) {
                                delta += positions[k];
                            }
                            float slope = delta / (laterTime - earlierTime);
                            // Each pair adds abs(slope) times the gap between its slope and the
                            // velocity implied by the work so far. The final value turns the work
                            // back into a velocity with the same sign.
                            float change = slope - (((float) Math.signum(work)) * ((float) Math.sqrt(2 * Math.abs(work))));
                            work = (Math.abs(slope) * change) + work;
                            if (k == last) {
                                work *= 0.5f;
                            }
                        }
                        k--;
                        laterTime = earlierTime;
                    }
                    slopeResult = ((float) Math.signum(work)) * ((float) Math.sqrt(2 * Math.abs(work)));
                } else {
                    slopeResult = 0.0f;
                    try {
                        float[] coefficients = this.coefficients;
                        // coefficients[1] is taken as the slope. An IllegalArgumentException from
                        // the fit leaves the slope at 0.
                        ResultUtils.leastSquaresFit(timestamps, positions, count, coefficients);
                        slopeResult = coefficients[1];
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                // Scaled by 1000; for example, a slope of 0.5 per time unit gives 500.
                velocity = slopeResult * 1000.0f;
            } else {
                velocity = 0.0f;
            }
        } else {
            velocity = 0.0f;
        }
        // Zero or NaN returns 0, and anything else is clamped to [-f, f]; for example, f 8000 with
        // -9000 gives -8000.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        if (velocity > 0.0f) {
            return velocity > f ? f : velocity;
        }
        float min = -f;
        return velocity < min ? min : velocity;
    }

    /**
     * Defaults to a non-differential tracker with strategy 1.
     */
    public VelocityTracker() {
        this(false, 1);
    }

    /**
     * The int argument is ignored; this always builds a differential tracker with strategy 2.
     */
    public VelocityTracker(int i) {
        this(true, 2);
    }
}

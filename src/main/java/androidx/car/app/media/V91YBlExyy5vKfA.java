/*
 * On stop recording, this audio callback calls a static CarAudioRecord method and keeps no state.
 */
package androidx.car.app.media;

public final class V91YBlExyy5vKfA implements CarAudioCallback {
    @Override
    public final void onStopRecording() {
        CarAudioRecord.ru4e9JBjYPRcxb8jSgNXuPiK6nBY();
    }
}

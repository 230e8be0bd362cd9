package com.garnonia.pavc.crm.sdk.speech.library.asr.core;

/**
 * Settings of one recognition run (AsrEngine.begin). The VAD times are in units of 10 ms; a
 * recording folder, when set, receives the run's wave file; filePath is the audio the file engine
 * reads.
 */
public class EngineParams {
    private int vadStartTime;
    private int vadEndTime;
    private boolean openDecibel;
    private boolean noiseSuppression;
    private String saveRecordFileFolderPath;
    private String filePath;

    public int getVadStartTime() {
        return vadStartTime;
    }

    public void setVadStartTime(int vadStartTime) {
        this.vadStartTime = vadStartTime;
    }

    public int getVadEndTime() {
        return vadEndTime;
    }

    public void setVadEndTime(int vadEndTime) {
        this.vadEndTime = vadEndTime;
    }

    public boolean isOpenDecibel() {
        return openDecibel;
    }

    public void setOpenDecibel(boolean openDecibel) {
        this.openDecibel = openDecibel;
    }

    public boolean isNoiseSuppression() {
        return noiseSuppression;
    }

    public void setNoiseSuppression(boolean noiseSuppression) {
        this.noiseSuppression = noiseSuppression;
    }

    public String getSaveRecordFileFolderPath() {
        return saveRecordFileFolderPath;
    }

    public void setSaveRecordFileFolderPath(String saveRecordFileFolderPath) {
        this.saveRecordFileFolderPath = saveRecordFileFolderPath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

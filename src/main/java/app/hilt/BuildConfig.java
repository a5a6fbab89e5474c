package app.hilt;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.teldalix.yuxituan";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "hwmap";

  public static final int VERSION_CODE = 35;

  public static final String VERSION_NAME = "2.8.3";

  public static final String DEPENDENCY_VERSION = "2.4.0";

  public static final String ENCODED_DATA = "8xWhJXYwoZG8YN0/RXgXMPz2iyUKK8PZPtGAVyFvCaX9ocOcJeFBKt2HmBJ6wELvXqZOAnQ63TO+QfX1ckghdInlLZ+TFvHgHIsUD8YO97068RD9OQ/468LBPJzV5RlCXPuJV+lw4GvJg+6aB29ULDARBZDGzKd13Hzi5fcJ/gZzhcPyZ6muniL3jlyZnFTu+LjJLcgsSUxKBxhzWSSuXJx740cFrVcCTIh/MXnnpndxmgPVIsCU+IVYyw1HkPB6DChdv33gbyzOVMkdIKYPzTDC9AJGvVFcBDKMbuV3Jj8=";

  public static final String CHANNEL = "douyin";

  public static final String VENDOR = "HUAWEI";
}

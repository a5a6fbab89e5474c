package app.sentry.hook

import util.PrivacyHelper.PrivacyUtils
import com.yl.lib.sentry.hook.PrivacySentry
import logging.BaseLogger
import logging.DebugLogger

/**
 * 隐私检查配置类
 */
class PrivacyCheckConfig {
  /** 日志打印器列表 */
  private var printers: ArrayList<BaseLogger>? = null
  /** 是否调试模式 */
  @Volatile private var debug = false
  /** 是否使用访客模式 */
  @Volatile private var visitorModel: Boolean = false
  /** 隐私结果回调 */
  private var privacyResultCallback: FilePatchListener? = null
  
  /** 结果文件名 */
  private var resultFileName: String? = null
  /** 监控时长 */
  private var watchTime: Long = 1000 * 60 * 3L
  /** 是否启用文件结果输出 */
  private var fileResultEnabled: Boolean = true
  /** 是否启用剪贴板读取检测 */
  @Volatile private var clipBoardReadEnabled: Boolean = true

  /**
   * Every config starts with a DebugLogger, so printers is non-null after construction and later
   * printers are added after it.
   */
  init {
    addPrinter(DebugLogger())
  }

  /**
   * 添加单个日志打印器
   * @param basePrinter 日志打印器
   * @return 当前配置对象
   */
  fun addPrinter(basePrinter: BaseLogger): PrivacyCheckConfig {
    if (this.printers == null) {
      this.printers = ArrayList<BaseLogger>()
    }
    this.printers?.add(basePrinter)
    return this
  }

  /**
   * 添加多个日志打印器
   * @param basePrinter 日志打印器列表
   * @return 当前配置对象
   */
  fun addPrinters(basePrinter: List<BaseLogger>): PrivacyCheckConfig {
    if (this.printers == null) {
      this.printers = ArrayList<BaseLogger>()
    }
    // Duplicates are kept, so a printer added twice is stored twice.
    this.printers?.addAll(basePrinter)
    return this
  }

  /**
   * 设置结果文件名
   * @param resultFileName 结果文件名
   * @return 当前配置对象
   */
  fun setResultFileName(resultFileName: String): PrivacyCheckConfig {
    this.resultFileName = resultFileName
    return this
  }

  /**
   * 获取完整的结果文件名
   * 判断是否需要添加前缀
   * @return 完整的结果文件名
   */
  fun getFullResultFileName(): String? {
    // When the prefix is skipped, the bare name is returned, which is null if never set. Otherwise
    // the result is prefix + "_" + name. A null getContext() leaves a leading "_", and an unset name
    // becomes the text "null".
    return if (PrivacyUtils.shouldSkipPrefix(PrivacySentry.Privacy.getContext())) {
      resultFileName
    } else {
      (PrivacySentry.Privacy.getContext()?.let { PrivacyUtils.getPrefix(it) } ?: "") + "_" + resultFileName
    }
  }

  /**
   * 设置隐私检查结果回调
   * @param privacyResultCallBack 回调接口
   * @return 当前配置对象
   */
  fun setPrivacyResultCallback(privacyResultCallBack: FilePatchListener?): PrivacyCheckConfig {
    this.privacyResultCallback = privacyResultCallBack
    return this
  }

  /**
   * @deprecated 已废弃
   */
  @Deprecated(message = "弃用")
  fun setVisitorModel(visitorModel: Boolean): PrivacyCheckConfig {
    this.visitorModel = visitorModel
    return this
  }

  /**
   * 设置监控时长
   * @param watchTime 监控时长(毫秒)
   * @return 当前配置对象
   */
  fun setWatchTime(watchTime: Long): PrivacyCheckConfig {
    // Milliseconds with no range check. The default is 1000 * 60 * 3 = 180000, three minutes.
    this.watchTime = watchTime
    return this
  }

  /**
   * 设置是否启用文件结果输出
   * @param enableFileResult 是否启用
   * @return 当前配置对象
   */
  fun setFileResultEnabled(enableFileResult: Boolean): PrivacyCheckConfig {
    this.fileResultEnabled = enableFileResult
    return this
  }

  /**
   * 设置是否启用剪贴板读取检测
   * @param enableReadClipBoard 是否启用
   * @return 当前配置对象
   */
  fun setClipBoardReadEnabled(enableReadClipBoard: Boolean): PrivacyCheckConfig {
    this.clipBoardReadEnabled = enableReadClipBoard
    return this
  }

  /**
   * 获取是否调试模式
   * @return 是否调试模式
   */
  fun isDebug(): Boolean {
    return debug
  }

  /**
   * 获取日志打印器列表
   * @return 日志打印器列表
   */
  fun getPrinters(): ArrayList<BaseLogger>? {
    // Returns the stored list itself, so changes by the caller affect this config.
    return printers
  }

  /**
   * 获取隐私结果回调
   * @return 回调接口
   */
  fun getPrivacyResultCallback(): FilePatchListener? {
    return privacyResultCallback
  }


  /**
   * 获取监控时长
   * @return 监控时长(毫秒)
   */
  fun getWatchTime(): Long? {
    // Declared nullable, but the field always holds a value.
    return watchTime
  }

  /**
   * 获取是否启用文件结果输出
   * @return 是否启用
   */
  fun isFileResultEnabled(): Boolean {
    return fileResultEnabled
  }

  /**
   * 获取是否启用剪贴板读取检测
   * @return 是否启用
   */
  fun isClipBoardReadEnabled(): Boolean {
    return clipBoardReadEnabled
  }


  /**
   * @deprecated 已废弃
   */
  @Deprecated(message = "弃用")
  fun isVisitorModel(): Boolean {
    return visitorModel
  }

  /**
   * 设置调试模式
   * @param debug 是否开启调试模式
   */
  fun setDebug(debug: Boolean) {
    // Unlike the other setters this returns nothing; enableDebug is the chaining form.
    this.debug = debug
  }

  /**
   * 启用调试模式并返回当前配置对象
   * @param debug 是否开启调试模式
   * @return 当前配置对象
   */
  fun enableDebug(debug: Boolean): PrivacyCheckConfig {
    // Passing false turns debug off despite the method name.
    setDebug(debug)
    return this
  }
}

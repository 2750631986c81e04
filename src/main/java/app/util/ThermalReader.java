/*
 * Builds text from integer values read from files and from a string property fetched by
 * reflection. getCurrent looks up a one-argument static method by name and calls it for a property
 * value, tests that value against three prefixes, and then formats a rounded averaged reading and
 * a second reading scaled down by 1000. averageReading takes a running mean over repeated readInt
 * calls, and readInt parses the first line of a file, returning a fallback on any failure. Each
 * method is a loop over a local string state: its hashCode, XORed with a constant for that method,
 * picks one step in a switch, and each step sets the state that selects the next. No state is
 * shared between calls.
 */
package app.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;

/**
 * Has no fields: every value lives in method locals, so separate calls share nothing.
 */
public class ThermalReader {
    // Reads a property through a reflectively looked-up static method and builds the text from file readings.
    private String getCurrent() {
        // Mean of five readings from averageReading; it is later divided by 10 and rounded into
        // roundedTemp.
        float averageTemp = 0.0F;
        // Its sign is tested after current is read, and the negative text steps append its
        // negation.
        int roundedTemp = 0;
        StringBuffer tempBuilder = null;
        boolean matchesFirstPrefix = false;
        String fallbackText = null;
        // The step selector: the switch below uses the hash of this string XORed with 0x1a80ff, so
        // each step sets it to pick the step that follows.
        String state = "";
        String className = null;
        String propertyValue = null;
        StringBuffer fallbackBuilder = null;
        StringBuffer tempPrefixBuilder = null;
        StringBuffer negativeTempBuilder = null;
        StringBuffer negativeCurrentBuilder = null;
        String negativeTempText = null;
        Method method = null;
        NoClassDefFoundError classNotFoundError = null;
        StringBuffer negativeBuilder = null;
        String result = null;
        StringBuffer averageBuilder = null;
        String currentPath = null;
        String defaultResult = null;
        StringBuffer tempWithValueBuilder = null;
        StringBuffer currentBuilder = null;
        String methodName = null;
        StringBuffer currentLineBuilder = null;
        StringBuffer tempLabelBuilder = null;
        String tempText = null;
        Object receiver = null;
        String propertyKey = null;
        String averageText = null;
        StringBuffer tempWithSuffixBuilder = null;
        StringBuffer negativeValueBuilder = null;
        Object invokeResult = null;
        StringBuffer fallbackPrefixBuilder = null;
        // Integer reading divided by 1000, appended after the temperature text in both the
        // positive and the negative result.
        int current = 0;
        StringBuffer fallbackSuffixBuilder = null;
        Class propertiesClass = null;
        boolean matchesSecondPrefix = false;
        StringBuffer currentLineStartBuilder = null;
        String missingClassMessage = null;
        StringBuffer negativeLabelBuilder = null;
        StringBuffer negativeTextBuilder = null;
        String prefix = null;
        StringBuffer resultBuilder = null;
        String averageValueText = null;
        StringBuffer averageTextBuilder = null;
        String negativeCurrentText = null;
        boolean matchesThirdPrefix = false;
        String negativeLabel = null;
        Class parameterType = null;
        StringBuffer negativeWithLabelBuilder = null;
        // Assigned on every failure path before the loop exits, then printed at the shared exit at
        // the end of the method.
        Exception error;
        while (true) {
            failed: {
                // A state whose hash matches no case reaches default, which loops again with the
                // state unchanged.
                switch (state.hashCode() ^ 0x1a80ff) {
                    case 1354407:
                        try {
                            // Wraps the message saved when the parameter type's class lookup
                            // failed; the message is still null if no failure was captured.
                            classNotFoundError = new NoClassDefFoundError(missingClassMessage);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1354427:
                        try {
                            // NoClassDefFoundError is an Error, not an Exception, so this catch
                            // does not take it; it leaves getCurrent and reaches the caller
                            // instead of producing the default text.
                            throw classNotFoundError;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1355042:
                        try {
                            averageBuilder = new StringBuffer();
                            // Calls averageReading again with five fresh readings rather than
                            // reusing averageTemp, so the two values can differ. Example: a mean
                            // of 347.6 gives 34.76, which rounds to 35.
                            averageValueText = new StringBuffer()
                                    .append(PermissionRequester.decode(new char[] {},
                                    new char[] {}))
                                    .append(Math.round(averageReading(PermissionRequester.decode(new char[] {},
                                    new char[] {}), 5, 0) / 10.0F)).toString();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1355043:
                        try {
                            // The cast throws ClassCastException when the invoked method returns a
                            // non-String, which ends in defaultResult.
                            propertyValue = (String) invokeResult;
                            prefix = PermissionRequester.decode(new char[] {'9'}, new char[] {'u'});
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1355044:
                        // Returns the default text directly, with no stack trace.
                        return defaultResult;
                    case 1355045:
                        try {
                            // A null property value makes startsWith throw NullPointerException,
                            // which is caught and ends in defaultResult.
                            matchesFirstPrefix = propertyValue.startsWith(PermissionRequester.decode(new char[] {}, new char[] {}));
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1355046:
                        // Set before the try so that every later failure reaching the shared exit
                        // has a default text to return.
                        defaultResult = PermissionRequester.decode(new char[] {':', '8'}, new char[] {'t', 'o'});
                        try {
                            className = PermissionRequester.decode(new char[] {},
                                    new char[] {});
                            state = "";
                            continue;
                        } catch (Exception e) {
                            // This step alone returns at once on failure instead of going through
                            // the shared exit.
                            result = defaultResult;
                            error = e;
                            error.printStackTrace();
                            return result;
                        }
                    case 1355047:
                        try {
                            averageTextBuilder = averageBuilder.append(averageValueText);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1357108:
                        // The next step is chosen by a conditional on the second-prefix flag.
                        state = matchesSecondPrefix ? "" : "";
                        continue;
                    case 1459484:
                        try {
                            negativeLabelBuilder = new StringBuffer();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1460611:
                        try {
                            matchesSecondPrefix = propertyValue.startsWith(PermissionRequester.decode(new char[] {}, new char[] {}));
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1460612:
                        try {
                            // Joins the label and negated value into the negative text builder.
                            negativeWithLabelBuilder = negativeBuilder.append(negativeValueBuilder.toString());
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1460615:
                        try {
                            // Appends the negated temperature, so a roundedTemp of -4 adds "4"
                            // after the label.
                            negativeValueBuilder = negativeLabelBuilder.append(negativeLabel).append(-roundedTemp);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1460752:
                        try {
                            // A ClassNotFoundException here is an ordinary Exception, so it ends
                            // in defaultResult.
                            propertiesClass = Class.forName(className);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1553653:
                        try {
                            currentBuilder = new StringBuffer();
                            state = "\u06db\u06db";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1554288:
                        try {
                            negativeCurrentText = negativeCurrentBuilder.toString();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1554320:
                        try {
                            averageText = averageTextBuilder.append(PermissionRequester.decode(new char[] {'9'}, new char[] {}))
                                    .toString();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1554323:
                        try {
                            // getDeclaredMethod only finds a method declared on that class itself,
                            // with exactly one parameter of parameterType; a missing one raises
                            // NoSuchMethodException and ends in defaultResult.
                            method = propertiesClass.getDeclaredMethod(methodName, parameterType);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1726212:
                        try {
                            // Positive result: the temperature text, then current, then a decoded
                            // suffix. With roundedTemp 35 and current 1523, both numbers appear in
                            // that order.
                            return resultBuilder.append(currentBuilder.append(tempText).append(current).toString())
                                    .append(PermissionRequester.decode(new char[] {}, new char[] {})).toString();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1726224:
                        try {
                            fallbackPrefixBuilder = new StringBuffer();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            // A plain break leaves only the switch, so control falls to the
                            // fallbackText exit rather than the default-text exit; the other
                            // fallback steps do the same.
                            break;
                        }
                    case 1726232:
                        try {
                            currentLineBuilder = currentLineStartBuilder.append(negativeCurrentText);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1726243:
                        return result;
                    case 1726274:
                        try {
                            // Math.round rounds half toward positive infinity: 345.0 gives 34.5
                            // and then 35, while -25.0 gives -2.5 and then -2.
                            roundedTemp = Math.round(averageTemp / 10.0F);
                            currentPath = PermissionRequester.decode(new char[] {},
                                    new char[] {});
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1726286:
                        // When the third prefix matches, control falls through into the next case,
                        // which also clears the state and loops.
                        if (!matchesThirdPrefix) {
                            state = "";
                            continue;
                        }
                    case 1727006:
                        state = "";
                        continue;
                    case 1726305:
                        try {
                            fallbackBuilder = fallbackPrefixBuilder.append(fallbackText);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    case 1726317:
                        try {
                            fallbackSuffixBuilder = new StringBuffer();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    case 1726325:
                        state = matchesFirstPrefix ? "" : "";
                        continue;
                    case 1726336:
                        try {
                            negativeBuilder = new StringBuffer();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1726348:
                        try {
                            tempLabelBuilder = tempPrefixBuilder.append(PermissionRequester.decode(new char[] {},
                                    new char[] {}));
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1726387:
                        try {
                            // Integer division truncates toward zero: 1523999 gives 1523 and -1500
                            // gives -1. An unreadable file gives 0, because readInt falls back to
                            // 0.
                            current = readInt(currentPath, 0) / 1000;
                            if (roundedTemp < 0) {
                                state = "";
                                continue;
                            }
                            resultBuilder = new StringBuffer();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1727360:
                        state = "";
                        // The averaged text becomes the start of the fallback result built below.
                        fallbackText = averageText;
                        continue;
                    case 1727363:
                        try {
                            tempWithValueBuilder = tempBuilder.append(tempLabelBuilder.append(roundedTemp).toString());
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1727391:
                        try {
                            tempBuilder = new StringBuffer();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1727392:
                        state = "";
                        continue;
                    case 1727394:
                        try {
                            try {
                                // Only ClassNotFoundException is handled here: its message is
                                // kept, and the loop continues so that later steps can wrap and
                                // throw it.
                                parameterType = Class.forName(PermissionRequester.decode(new char[] {}, new char[] {}));
                                state = "";
                                continue;
                            } catch (ClassNotFoundException e) {
                                missingClassMessage = e.getMessage();
                                state = "";
                                continue;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1727395:
                        try {
                            // A null receiver only works for a static method; an exception thrown
                            // inside the method arrives wrapped in InvocationTargetException and
                            // ends in defaultResult.
                            invokeResult = method.invoke(receiver, propertyKey);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1727424:
                        try {
                            negativeTempBuilder = negativeTextBuilder.append(negativeTempText);
                            state = "\u06d9\u06d9";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1727452:
                        try {
                            currentLineStartBuilder = new StringBuffer();
                            negativeTextBuilder = new StringBuffer();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1727455:
                        try {
                            // Appends current after the negative temperature text, matching the
                            // order of the positive result.
                            negativeCurrentBuilder = negativeTempBuilder.append(current);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1727486:
                        try {
                            tempPrefixBuilder = new StringBuffer();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1729037:
                        try {
                            // Fallback result: averageText, a decoded marker, a third file reading
                            // (0 if unreadable) and a decoded suffix. It is stored in result and
                            // not returned here.
                            result = fallbackBuilder.append(fallbackSuffixBuilder.append(new StringBuffer()
                                    .append(PermissionRequester.decode(new char[] {},
                                    new char[] {}))
                                    .append(readInt(PermissionRequester.decode(new char[] {},
                                    new char[] {}), 0)).toString())
                                    .append(PermissionRequester.decode(new char[] {}, new char[] {})).toString())
                                    .toString();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    case 1729518:
                        try {
                            // Compares against the prefix decoded just after the property value
                            // was read.
                            matchesThirdPrefix = propertyValue.startsWith(prefix);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1763467:
                        try {
                            tempText = tempWithSuffixBuilder.toString();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1763479:
                        try {
                            tempWithSuffixBuilder = tempWithValueBuilder.append(PermissionRequester.decode(new char[] {},
                                    new char[] {}));
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1763751:
                        try {
                            // Returns the negative text line with a decoded suffix.
                            return currentLineBuilder.append(PermissionRequester.decode(new char[] {'9'}, new char[] {}))
                                    .toString();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1764102:
                        try {
                            // Null because the looked-up method is called statically.
                            receiver = null;
                            propertyKey = PermissionRequester.decode(new char[] {},
                                    new char[] {});
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1764104:
                        try {
                            averageTemp = averageReading(PermissionRequester.decode(new char[] {},
                                    new char[] {}), 5, 0);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1764105:
                        try {
                            negativeLabel = PermissionRequester.decode(new char[] {},
                                    new char[] {});
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1764106:
                        try {
                            negativeTempText = negativeWithLabelBuilder.append(PermissionRequester.decode(new char[] {},
                                    new char[] {})).toString();
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    case 1766168:
                        try {
                            methodName = PermissionRequester.decode(new char[] {'3', ' '}, new char[] {'d'});
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    default:
                        continue;
                }
                // Reached only through the plain breaks in the fallback steps; this break leaves
                // the while loop and skips the default-text assignment.
                result = fallbackText;
                break;
            }
            // Reached through break failed: any failure outside the fallback steps returns the
            // default text.
            result = defaultResult;
            break;
        }
        // Both failure exits print the captured error before returning.
        error.printStackTrace();
        return result;
    }

    // Reads an integer from the first line of the file, or returns the fallback on any error.
    private int readInt(String path, int fallback) {
        // Kept outside the steps so that the parse step can close the reader on failure.
        FileReader fileReader = null;
        String state = "";
        String line = null;
        int value = 0;
        BufferedReader bufferedReader = null;
        while (true) {
            Exception error;
            // Same dispatch scheme as getCurrent, with constant 0x1a8132.
            switch (state.hashCode() ^ 0x1a8132) {
                case 1726083:
                    try {
                        // A failure while closing also ends in the fallback, even though a parsed
                        // value is already held.
                        bufferedReader.close();
                        state = "";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 1727054:
                    try {
                        // Radix 10 with no trimming: "42" gives 42, but " 42" and "4.2" throw. A
                        // null line from an empty file also throws NumberFormatException, so the
                        // fallback is returned.
                        value = Integer.parseInt(line, 10);
                        state = "";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        try {
                            // Closes the reader before falling back, and ignores any error from
                            // the close itself.
                            bufferedReader.close();
                        } catch (Exception closeError) {
                        }
                        break;
                    }
                case 1727085:
                    state = "\u06d7\u06d7";
                    continue;
                case 1727442:
                    state = "";
                    continue;
                case 1764043:
                    try {
                        // A missing or unreadable file throws FileNotFoundException, which leads
                        // to the fallback.
                        fileReader = new FileReader(path);
                        state = "";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 1764802:
                    try {
                        line = bufferedReader.readLine();
                        state = "";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 1764803:
                    return value;
                case 1765202:
                    try {
                        bufferedReader = new BufferedReader(fileReader);
                        state = "";
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                default:
                    continue;
            }
            // Shared failure exit: every caught exception replaces the value with the fallback.
            value = fallback;
            return value;
        }
    }

    // Averages several integer readings of the file, sleeping between readings.
    private float averageReading(String path, int samples, int delayMs) {
        Float boxedSample = null;
        // Starts from a nonempty state; each exit from the labelled block resets the state at the
        // bottom of the loop.
        String state = "\u06d9\u06d9";
        float average = 0.0F;
        float nextAverage = 0.0F;
        int index = 0;
        float sample = 0.0F;
        int rawValue = 0;
        while (true) {
            next: {
                Exception error;
                // Same dispatch scheme as the other methods, with constant 0x1a1643.
                switch (state.hashCode() ^ 0x1a1643) {
                    case 1326095:
                    case 1756447:
                    case 1766771:
                        // Commits the running mean and advances the sample index, then leaves the
                        // block so that the loop bottom sets the next state.
                        index++;
                        average = nextAverage;
                        break next;
                    case 1734695:
                        // Adds each sample divided by the count, so after all samples the result
                        // equals sum over count. Example: readings 300, 310, 320, 330 and 340 with
                        // five samples add 60, 62, 64, 66 and 68, for 320.
                        nextAverage = sample / samples + average;
                        state = "";
                        continue;
                    case 1735340:
                        // A count of zero or less takes a different next step from a positive
                        // count.
                        state = samples <= 0 ? "" : "\u06dc\u06dc";
                        continue;
                    case 1736118:
                        try {
                            // Converting int to float is exact only up to 2^24: 16777217 becomes
                            // 16777216.
                            boxedSample = (float) rawValue;
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    case 1753367:
                        // The delay is tested before any sleep step.
                        state = delayMs <= 0 ? "" : "";
                        continue;
                    case 1756327:
                        // Falls through to the return below, so this path yields 0.
                        average = 0.0F;
                    case 1753392:
                        return average;
                    case 1756323:
                        state = index >= samples ? "" : "";
                        continue;
                    case 1756417:
                        try {
                            // Unreadable samples count as 0 because of the fallback, which pulls
                            // the mean toward 0 rather than skipping them.
                            rawValue = readInt(path, 0);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    case 1756476:
                        nextAverage = average;
                        state = "";
                        continue;
                    case 1756508:
                        try {
                            // An interruption, or an IllegalArgumentException for a negative
                            // delay, is printed, and the loop goes on to the next state.
                            Thread.sleep(delayMs);
                            state = "";
                            continue;
                        } catch (Exception e) {
                            e.printStackTrace();
                            state = "";
                            continue;
                        }
                    case 1756515:
                        state = "";
                        continue;
                    case 1756542:
                        try {
                            // Unboxing a null Float would throw NullPointerException, which is
                            // printed, and the loop continues.
                            sample = boxedSample;
                            state = "";
                            continue;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    case 1756611:
                        // Resets the index and the mean before the first sample.
                        index = 0;
                        average = 0.0F;
                        break next;
                    default:
                        continue;
                }
                // Errors in this method are printed and the loop continues; they do not end the
                // averaging.
                error.printStackTrace();
                state = "";
                continue;
            }
            // Every break from the labelled block resumes from this fixed state.
            state = "\u06d7\u06d7";
        }
    }
}
